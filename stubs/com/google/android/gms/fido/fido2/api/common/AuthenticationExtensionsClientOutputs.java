// Stand-in for Play services FIDO AuthenticationExtensionsClientOutputs: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.EnabledFlag;
import app.parcel2.FlaggedBytes;
import app.parcel2.KeyPair;

import parcelreader.ParcelWriter;

public final class AuthenticationExtensionsClientOutputs implements Parcelable {
    public static final Parcelable.Creator<AuthenticationExtensionsClientOutputs> CREATOR = new app.parcel2.TypedParcelCreator(9);

    public final UvmEntries uvmEntries;
    public final KeyPair keyPair;
    public final EnabledFlag enabledFlag;
    public final FlaggedBytes flaggedBytes;
    public final String text;

    public AuthenticationExtensionsClientOutputs(UvmEntries uvmEntries, KeyPair keyPair, EnabledFlag enabledFlag, FlaggedBytes flaggedBytes, String text) {
        this.uvmEntries = uvmEntries;
        this.keyPair = keyPair;
        this.enabledFlag = enabledFlag;
        this.flaggedBytes = flaggedBytes;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeParcelable(dest, 1, uvmEntries, flags);
        ParcelWriter.writeParcelable(dest, 2, keyPair, flags);
        ParcelWriter.writeParcelable(dest, 3, enabledFlag, flags);
        ParcelWriter.writeParcelable(dest, 4, flaggedBytes, flags);
        ParcelWriter.writeString(dest, 5, text);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
