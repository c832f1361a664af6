/*
 * Passes a binder and a string unchanged to the base-class constructor.
 */
package app.auth;

import android.os.IBinder;

public final class AuthorizationBinderProxy extends ServiceProxyBase {
    public AuthorizationBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
