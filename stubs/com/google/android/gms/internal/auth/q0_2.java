// Stand-in for Play services' auth parcel helper: only the members this project calls.
package com.google.android.gms.internal.auth;

import android.os.IInterface;
import android.os.Parcel;

public class q0_2 extends app.auth.ParcelUtils {
    public static void d(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }
}
