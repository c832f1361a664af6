// Stand-in for Play services Scope: only the members this project calls.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

/**
 * Without equals, two Scopes with the same URI are unequal in this stub, unlike Play services,
 * whose Scope compares by URI.
 */
public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new app.parcel.TypedParcelCreator(25);

    public final String scopeUri;
    public final int type;

    public Scope(String scopeUri, int type) {
        this.scopeUri = scopeUri;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, type);
        ParcelWriter.writeString(dest, 2, scopeUri);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
