// Stand-in for Play services FIDO AuthenticatorErrorResponse: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class AuthenticatorErrorResponse implements Parcelable {
    public static final Parcelable.Creator<AuthenticatorErrorResponse> CREATOR = new app.parcel2.TypedParcelCreator(16);

    public final int second;
    public final String text;
    public final int fourth;

    public AuthenticatorErrorResponse(String text, int second, int fourth) {
        this.second = second;
        this.text = text;
        this.fourth = fourth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 2, second);
        ParcelWriter.writeString(dest, 3, text);
        ParcelWriter.writeInt(dest, 4, fourth);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
