// Stand-in for Play services FIDO CableAuthenticationData: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class CableAuthenticationData implements Parcelable {
    public static final Parcelable.Creator<CableAuthenticationData> CREATOR = new app.parcel2.TypedParcelCreator(19);

    public final long time;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public CableAuthenticationData(long time, byte[] first, byte[] second, byte[] third) {
        this.time = time;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeLong(dest, 1, time);
        ParcelWriter.writeByteArray(dest, 2, first);
        ParcelWriter.writeByteArray(dest, 3, second);
        ParcelWriter.writeByteArray(dest, 4, third);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
