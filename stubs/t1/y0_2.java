// Stand-in for Material ViewUtils.RelativePadding: only the members this project calls.
package t1;

public class y0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
