// Stand-in for Play services' auth service proxy: only the members this project calls.
package com.google.android.gms.internal.auth;

import android.os.IBinder;

public class c0_2 extends a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.api.internal.IAuthService";

    public c0_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
