// Stand-in for kotlin coroutines CoroutineContext: only the members this project calls.
package s7;

public interface k_2 {
    Object F(Object key);
}
