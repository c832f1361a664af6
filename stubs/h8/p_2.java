// Stand-in for kotlinx.coroutines CompletedContinuation: only the members this project calls.
package h8;

public final class p_2 {
    public final Object result;

    public final Object d;

    public p_2(Object result, Object d) {
        this.result = result;
        this.d = d;
    }
}
