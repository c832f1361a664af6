// Stand-in for Play services identity AuthorizationRequest: only the members this project calls.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationRequest implements Parcelable {
    public final List<String> requestedScopes;
    public final String sessionId;

    public AuthorizationRequest(List<String> requestedScopes, String sessionId) {
        this.requestedScopes = requestedScopes;
        this.sessionId = sessionId;
    }

    public static Builder zba(AuthorizationRequest request) {
        Builder builder = new Builder();
        builder.requestedScopes = new ArrayList<>(request.requestedScopes);
        builder.sessionId = request.sessionId;
        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This stub writes a bare string list and string, unlike Play services, which writes the
     * request as a SafeParcelable with a header and field ids.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(requestedScopes);
        dest.writeString(sessionId);
    }

    public static final class Builder {
        private List<String> requestedScopes;
        private String sessionId;

        public Builder zbb(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest(requestedScopes, sessionId);
        }
    }
}
