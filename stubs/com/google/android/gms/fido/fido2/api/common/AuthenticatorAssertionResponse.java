// Stand-in for Play services FIDO AuthenticatorAssertionResponse: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class AuthenticatorAssertionResponse implements Parcelable {
    public static final Parcelable.Creator<AuthenticatorAssertionResponse> CREATOR = new app.parcel2.TypedParcelCreator(14);

    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final byte[] fourth;
    public final byte[] fifth;

    public AuthenticatorAssertionResponse(byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeByteArray(dest, 2, first);
        ParcelWriter.writeByteArray(dest, 3, second);
        ParcelWriter.writeByteArray(dest, 4, third);
        ParcelWriter.writeByteArray(dest, 5, fourth);
        ParcelWriter.writeByteArray(dest, 6, fifth);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
