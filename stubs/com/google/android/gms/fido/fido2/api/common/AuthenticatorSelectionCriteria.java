// Stand-in for Play services FIDO AuthenticatorSelectionCriteria: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class AuthenticatorSelectionCriteria implements Parcelable {
    public static final Parcelable.Creator<AuthenticatorSelectionCriteria> CREATOR = new app.parcel2.TypedParcelCreator(17);

    public final String name;
    public final Boolean flag;
    public final String third;
    public final String fourth;

    public AuthenticatorSelectionCriteria(String name, Boolean flag, String third, String fourth) {
        this.name = name;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 2, name);
        if (flag != null) {
            ParcelWriter.writeBoolean(dest, 3, flag);
        }
        ParcelWriter.writeString(dest, 4, third);
        ParcelWriter.writeString(dest, 5, fourth);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
