// Stand-in for Play services FIDO CableAuthenticationExtension: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class CableAuthenticationExtension implements Parcelable {
    public static final Parcelable.Creator<CableAuthenticationExtension> CREATOR = new app.parcel2.TypedParcelCreator(20);

    public final java.util.List<CableAuthenticationData> cableAuthenticationData;

    public CableAuthenticationExtension(java.util.List<CableAuthenticationData> cableAuthenticationData) {
        this.cableAuthenticationData = cableAuthenticationData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeTypedList(dest, 1, cableAuthenticationData);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
