// Stand-in for Play services FIDO UvmEntries: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class UvmEntries implements Parcelable {
    public static final Parcelable.Creator<UvmEntries> CREATOR = new app.parcel2.TypedParcelCreator(7);

    public final java.util.List<UvmEntry> entries;

    public UvmEntries(java.util.List<UvmEntry> entries) {
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeTypedList(dest, 1, entries);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
