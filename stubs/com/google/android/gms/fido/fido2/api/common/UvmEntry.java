// Stand-in for Play services FIDO UvmEntry: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class UvmEntry implements Parcelable {
    public static final Parcelable.Creator<UvmEntry> CREATOR = new app.parcel2.TypedParcelCreator(8);

    public final int number;
    public final short second;
    public final short third;

    public UvmEntry(int number, short second, short third) {
        this.number = number;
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
        ParcelWriter.writeInt(dest, 1, number);
        ParcelWriter.writeInt(dest, 2, second);
        ParcelWriter.writeInt(dest, 3, third);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
