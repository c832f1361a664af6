// Stand-in for Play services' account client: only the members this project calls.
package t3;

public class m_2 extends com.google.android.gms.common.internal.g_2 {
    public m_2() {
        super(f_2.DESCRIPTOR, true, f_2::new);
    }
}
