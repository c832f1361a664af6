// Stand-in for Play services account callback: only the members this project calls.
package t3;

public class j_2 extends com.google.android.gms.common.api.internal.StatusCallback {
    public j_2(z3.f_2 taskSource) {
        super("com.google.android.gms.auth.account.IWorkAccountCallback", taskSource);
    }
}
