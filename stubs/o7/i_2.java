// Stand-in for kotlin Unit: only the members this project calls.
package o7;

public final class i_2 implements core.Unit {
    public static final i_2 a = new i_2();
}
