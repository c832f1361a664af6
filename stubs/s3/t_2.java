// Stand-in for Play services' identity ISignInService proxy: only the members this project calls.
package s3;

import android.os.IBinder;

public class t_2 extends app.auth.ServiceProxyBase {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.api.identity.internal.ISignInService";

    public t_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
