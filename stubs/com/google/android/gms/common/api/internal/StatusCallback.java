// Stand-in for Play services' status-only binder callbacks: only the members this project calls.
package com.google.android.gms.common.api.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public class StatusCallback extends app.auth.BinderStub {
    public final z3.f_2 completionSource;

    public StatusCallback(String descriptor, z3.f_2 completionSource) {
        super(descriptor);
        this.completionSource = completionSource;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) app.auth.ParcelUtils.readParcelable(data, Status.CREATOR);
        if (status.r()) {
            completionSource.b(null);
        } else {
            completionSource.a(z5.t_2.P(status));
        }
        return true;
    }
}
