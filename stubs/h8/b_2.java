// Stand-in for kotlinx.coroutines CancellableContinuationImpl Active state: only the members this project calls.
package h8;

public final class b_2 {
    public static final b_2 a = new b_2();
}
