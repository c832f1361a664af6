// Stand-in for kotlin Function1 under a renamed name (the sign-in result: an ID token or the failure): only the members this project calls.
package app.functions;

public interface ResultCallback {
    Object invoke(Object result);
}
