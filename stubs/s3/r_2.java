// Stand-in for Play services' identity IAuthorizationService proxy: only the members this project calls.
package s3;

import android.os.IBinder;

public class r_2 extends app.auth.ServiceProxyBase {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.api.identity.internal.IAuthorizationService";

    public r_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
