// Stand-in for Play services' identity credential saving client: only the members this project calls.
package s3;

public class q_2 extends com.google.android.gms.common.internal.g_2 {
    public q_2() {
        super(s_2.DESCRIPTOR, false, s_2::new);
    }
}
