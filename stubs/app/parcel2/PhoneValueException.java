// Stand-in for Play services FIDO Unsupported*Exception: only the members this project calls.
package app.parcel2;

public class PhoneValueException extends Exception {
    public PhoneValueException(String value) {
        super("PhoneValue " + value + " not supported");
    }
}
