// Stand-in for Google Identity GetSignInWithGoogleOption under a renamed name: only the members this project calls.
package app.signin;

public final class SignInOption {
    public final String serverClientId;
    public final String hostedDomainFilter;
    public final String nonce;

    public SignInOption(String serverClientId, String hostedDomainFilter, String nonce) {
        this.serverClientId = serverClientId;
        this.hostedDomainFilter = hostedDomainFilter;
        this.nonce = nonce;
    }
}
