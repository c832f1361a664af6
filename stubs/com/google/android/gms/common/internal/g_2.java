// Stand-in for Play services BaseGmsClient: only the members this project calls.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class g_2 implements com.google.android.gms.common.api.g_2 {
    private final IBinder binder;
    private IInterface service;

    protected g_2(IBinder binder) {
        this.binder = binder;
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    public Object getService() {
        if (service == null) {
            service = createServiceInterface(binder);
        }
        return service;
    }
}
