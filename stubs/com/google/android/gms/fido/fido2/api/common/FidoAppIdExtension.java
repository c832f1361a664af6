// Stand-in for Play services FIDO FidoAppIdExtension: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class FidoAppIdExtension implements Parcelable {
    public static final Parcelable.Creator<FidoAppIdExtension> CREATOR = new app.parcel2.TypedParcelCreator(23);

    public final String text;

    public FidoAppIdExtension(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 2, text);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
