// Stand-in for Play services' identity Features (renamed): only the members this project calls.
package app.auth;

public class AuthorizationFeatures {
    public static final c3.d_2 AUTHORIZE = new c3.d_2("auth_api_credentials_authorize", 1);
}
