// Stand-in for Play services phone number hint callback: only the members this project calls.
package s3;

public class g_2 extends com.google.android.gms.common.api.internal.StatusCallback {
    public g_2(z3.f_2 taskSource) {
        super("com.google.android.gms.auth.api.identity.internal.IGetPhoneNumberHintIntentCallback", taskSource);
    }
}
