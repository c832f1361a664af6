// Stand-in for Play services credential saving callback: only the members this project calls.
package s3;

public class c_2 extends com.google.android.gms.common.api.internal.StatusCallback {
    public c_2(z3.f_2 taskSource) {
        super("com.google.android.gms.auth.api.identity.internal.ISavePasswordCallback", taskSource);
    }
}
