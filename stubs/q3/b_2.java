// Stand-in for Play services fido callback: only the members this project calls.
package q3;

public class b_2 extends com.google.android.gms.common.api.internal.StatusCallback {
    public b_2(z3.f_2 taskSource) {
        super("com.google.android.gms.fido.fido2.internal.IFido2Callbacks", taskSource);
    }
}
