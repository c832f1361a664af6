// Stand-in for Play services FIDO Unsupported*Exception: only the members this project calls.
package app.parcel2;

public class TextValueException extends Exception {
    public TextValueException(String value) {
        super("TextValue " + value + " not supported");
    }
}
