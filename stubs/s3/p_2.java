// Stand-in for Play services' identity authorization client: only the members this project calls.
package s3;

public class p_2 extends com.google.android.gms.common.internal.g_2 {
    public p_2() {
        super(r_2.DESCRIPTOR, false, r_2::new);
    }
}
