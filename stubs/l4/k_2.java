// Stand-in for a numeric bound value (merged): only the members this project calls.
package l4;

public class k_2 {
    public final int a;

    public k_2(int a) {
        this.a = a;
    }
}
