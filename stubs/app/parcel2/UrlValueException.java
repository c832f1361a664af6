// Stand-in for Play services FIDO Unsupported*Exception: only the members this project calls.
package app.parcel2;

public class UrlValueException extends Exception {
    public UrlValueException(String value) {
        super("UrlValue " + value + " not supported");
    }
}
