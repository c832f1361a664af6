// Stand-in for Play services BaseGmsClient: only the members this project calls.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

import java.util.function.Function;

public abstract class g_2 implements com.google.android.gms.common.api.g_2 {
    private final IInterface service;

    protected g_2(String descriptor, boolean stringBeforeCallback, Function<IBinder, IInterface> proxy) {
        // This stub wraps a local UnavailableService instead of binding to the remote Play
        // services service.
        this.service = proxy.apply(new UnavailableService(descriptor, stringBeforeCallback));
    }

    public Object getService() {
        return service;
    }
}
