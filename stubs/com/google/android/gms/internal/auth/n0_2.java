// Stand-in for Play services' account request: only the members this project calls.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class n0_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
