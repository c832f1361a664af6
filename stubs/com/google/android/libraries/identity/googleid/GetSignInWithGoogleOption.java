// Stand-in for Google Identity GetSignInWithGoogleOption: only the members this project calls.
package com.google.android.libraries.identity.googleid;

public final class GetSignInWithGoogleOption {
    public GetSignInWithGoogleOption(String serverClientId, String hostedDomainFilter, String nonce) {
    }

    public static final class Builder {
        public final String serverClientId;
        public String hostedDomainFilter;
        public String nonce;

        public Builder(String serverClientId) {
            this.serverClientId = serverClientId;
        }
    }
}
