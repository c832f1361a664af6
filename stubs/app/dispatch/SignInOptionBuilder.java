// Stand-in for Google Identity GetSignInWithGoogleOption.Builder under a renamed name: only the members this project calls.
package app.dispatch;

public final class SignInOptionBuilder {
    public final String serverClientId;
    public String hostedDomainFilter;
    public String nonce;

    public SignInOptionBuilder(String serverClientId) {
        this.serverClientId = serverClientId;
    }
}
