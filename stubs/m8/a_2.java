// Stand-in for kotlinx.coroutines internal DispatchedContinuation symbols: only the members this project calls.
package m8;

public final class a_2 {
    public static final e1.t_2 c = new e1.t_2("REUSABLE_CLAIMED");
}
