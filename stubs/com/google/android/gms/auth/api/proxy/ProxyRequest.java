// Stand-in for Play services ProxyRequest: only the members this project calls.
package com.google.android.gms.auth.api.proxy;

import android.os.Parcel;
import android.os.Parcelable;

public class ProxyRequest implements Parcelable {
    public final String url;
    public final String method;

    public ProxyRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(method);
    }
}
