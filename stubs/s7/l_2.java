// Stand-in for kotlin coroutines EmptyCoroutineContext: only the members this project calls.
package s7;

public final class l_2 implements k_2 {
    public static final l_2 e = new l_2();

    @Override
    public Object F(Object key) {
        return null;
    }
}
