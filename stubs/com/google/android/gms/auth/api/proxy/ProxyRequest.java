// Stand-in for Play services ProxyRequest: only the members this project calls.
package com.google.android.gms.auth.api.proxy;

import android.os.Parcel;
import android.os.Parcelable;

public class ProxyRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
