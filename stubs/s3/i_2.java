// Stand-in for Play services' identity sign-in client: only the members this project calls.
package s3;

public class i_2 extends com.google.android.gms.common.internal.g_2 {
    public i_2() {
        super(t_2.DESCRIPTOR, false, t_2::new);
    }
}
