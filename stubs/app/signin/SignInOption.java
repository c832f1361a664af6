// Stand-in for Google Identity GetSignInWithGoogleOption under a renamed name: only the members this project calls.
package app.signin;

public final class SignInOption {
    public SignInOption(String serverClientId, String hostedDomainFilter, String nonce) {
    }
}
