/*
 * Passes a binder and a string unchanged to the base-class constructor.
 */
package app.auth;

import android.os.IBinder;

public final class AuthorizationProxy extends ServiceProxyBase {
    public AuthorizationProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
