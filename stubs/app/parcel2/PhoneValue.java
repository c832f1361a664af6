// Stand-in for Play services FIDO TokenBinding status: only the members this project calls.
package app.parcel2;

import android.os.Parcelable;

public enum PhoneValue implements StringParcelable {
    PRESENT("present"),
    SUPPORTED("supported"),
    NOT_SUPPORTED("not-supported");

    public static final Parcelable.Creator<PhoneValue> CREATOR = new TypedParcelCreator(6);

    private final String value;

    PhoneValue(String value) {
        this.value = value;
    }

    public static PhoneValue fromString(String value) throws PhoneValueException {
        PhoneValue item = StringParcelable.find(values(), value);
        if (item == null) {
            throw new PhoneValueException(value);
        }
        return item;
    }

    @Override
    public String toString() {
        return value;
    }
}
