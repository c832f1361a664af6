// Stand-in for Play services identity AuthorizationResult: only the members this project calls.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthorizationResult implements Parcelable {
    public final String accessToken;
    public final List<String> grantedScopes;

    public AuthorizationResult(String accessToken, List<String> grantedScopes) {
        this.accessToken = accessToken;
        this.grantedScopes = grantedScopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The token and scopes travel bare in this stub, with no SafeParcelable header or field ids as
     * in Play services.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeStringList(grantedScopes);
    }

    public static final Parcelable.Creator<AuthorizationResult> CREATOR = new Parcelable.Creator<AuthorizationResult>() {
        @Override
        public AuthorizationResult createFromParcel(Parcel source) {
            return new AuthorizationResult(source.readString(), source.createStringArrayList());
        }

        @Override
        public AuthorizationResult[] newArray(int size) {
            return new AuthorizationResult[size];
        }
    };
}
