// Stand-in for Play services' auth client: only the members this project calls.
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.UnavailableService;

public class a0_2 extends com.google.android.gms.common.internal.g_2 {
    public a0_2() {
        super(new UnavailableService(c0_2.DESCRIPTOR, false));
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new c0_2(binder);
    }
}
