// Stand-in for Play services FIDO Unsupported*Exception: only the members this project calls.
package app.parcel2;

public class CodeValueException extends Exception {
    public CodeValueException(int value) {
        super("CodeValue " + value + " not supported");
    }
}
