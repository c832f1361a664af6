// Stand-in for kotlinx.coroutines context keys (Job.Key, CoroutineExceptionHandler.Key): only the members this project calls.
package h8;

public final class w_2 {
    public static final w_2 e = new w_2();

    public static final w_2 f = new w_2();
}
