// Stand-in for Play services ResolveAccountRequest: only the members this project calls.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import parcelreader.ParcelWriter;

public final class c0_2 implements Parcelable {
    public static final Parcelable.Creator<c0_2> CREATOR = new app.parcel.TypedParcelCreator(-1);

    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public c0_2(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeParcelable(dest, 2, account, flags);
        ParcelWriter.writeInt(dest, 3, sessionId);
        ParcelWriter.writeParcelable(dest, 4, signInAccount, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
