// Stand-in for kotlinx.coroutines CoroutineScope: only the members this project calls.
package h8;

public interface y_2 {
    s7.k_2 getCoroutineContext();
}
