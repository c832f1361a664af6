// Stand-in for Play services' account request: only the members this project calls.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class n0_2 implements Parcelable {
    public final String accountType;

    public n0_2(String accountType) {
        this.accountType = accountType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountType);
    }
}
