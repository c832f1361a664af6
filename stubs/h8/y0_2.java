// Stand-in for kotlinx.coroutines JobImpl: only the members this project calls.
package h8;

public class y0_2 extends e1_2 {
    public y0_2(w0_2 parent) {
    }
}
