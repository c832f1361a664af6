// Stand-in for Play services token callback: only the members this project calls.
package t3;

public class h_2 extends com.google.android.gms.common.api.internal.StatusCallback {
    public h_2(int kind, z3.f_2 taskSource) {
        super("com.google.android.gms.auth.IGetTokenCallback", taskSource);
    }
}
