// Stand-in for Play services FIDO Unsupported*Exception: only the members this project calls.
package app.parcel2;

public class EmailValueException extends Exception {
    public EmailValueException(String value) {
        super("EmailValue " + value + " not supported");
    }
}
