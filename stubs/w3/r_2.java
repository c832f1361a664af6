// Stand-in for Play services' fido parcel helper: only the members this project calls.
package w3;

public class r_2 {
    public static final int a = 0;
}
