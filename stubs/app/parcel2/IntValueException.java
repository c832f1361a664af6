// Stand-in for Play services FIDO Unsupported*Exception: only the members this project calls.
package app.parcel2;

public class IntValueException extends Exception {
    public IntValueException(int value) {
        super("IntValue " + value + " not supported");
    }
}
