// Stand-in for Play services' auth service proxy: only the members this project calls.
package com.google.android.gms.internal.auth;

import android.os.IBinder;

public class b4_2 extends a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.account.data.IGoogleAuthService";

    public b4_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
