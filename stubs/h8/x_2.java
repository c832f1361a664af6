// Stand-in for kotlinx.coroutines CoroutineExceptionHandler: only the members this project calls.
package h8;

public interface x_2 extends s7.k_2 {
}
