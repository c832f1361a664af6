// Stand-in for Play services account callback: only the members this project calls.
package com.google.android.gms.internal.auth;

public class b_2 extends com.google.android.gms.common.api.internal.StatusCallback {
    public b_2(z3.f_2 taskSource, int kind) {
        super("com.google.android.gms.auth.IAccountCallback", taskSource);
    }
}
