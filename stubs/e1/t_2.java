// Stand-in for kotlinx.coroutines internal Symbol: only the members this project calls.
package e1;

public final class t_2 {
    public t_2(String symbol) {
    }
}
