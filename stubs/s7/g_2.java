// Stand-in for kotlin coroutines ContinuationInterceptor.Key: only the members this project calls.
package s7;

public final class g_2 {
    public static final g_2 e = new g_2();
}
