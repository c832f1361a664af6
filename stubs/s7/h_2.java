// Stand-in for kotlin coroutines ContinuationInterceptor: only the members this project calls.
package s7;

public interface h_2 extends k_2 {
}
