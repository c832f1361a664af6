// Stand-in for Material AnimationUtils: only the members this project calls.
package c4;

public final class a_2 {
    public static final k1.b_2 b = new k1.b_2();
}
