// Stand-in for Play services' fido client: only the members this project calls.
package w3;

public class z1_2 extends com.google.android.gms.common.internal.g_2 {
    public z1_2() {
        super(b2_2.DESCRIPTOR, false, b2_2::new);
    }
}
