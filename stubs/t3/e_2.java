// Stand-in for Play services' account parcel helper: only the members this project calls.
package t3;

public class e_2 {
    public static final int a = 0;
}
