// Stand-in for Play services proxy callback: only the members this project calls.
package com.google.android.gms.internal.auth;

public class f0_2 extends com.google.android.gms.common.api.internal.StatusCallback {
    public f0_2(z3.f_2 taskSource, int kind) {
        super("com.google.android.gms.auth.api.internal.IAuthCallbacks", taskSource);
    }
}
