// Stand-in for Play services FIDO AuthenticatorAttestationResponse: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class AuthenticatorAttestationResponse implements Parcelable {
    public static final Parcelable.Creator<AuthenticatorAttestationResponse> CREATOR = new app.parcel2.TypedParcelCreator(15);

    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final String[] strings;

    public AuthenticatorAttestationResponse(byte[] first, byte[] second, byte[] third, String[] strings) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.strings = strings;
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
        ParcelWriter.writeStringArray(dest, 5, strings);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
