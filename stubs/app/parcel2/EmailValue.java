// Stand-in for Play services FIDO ResidentKeyRequirement: only the members this project calls.
package app.parcel2;

import android.os.Parcelable;

public enum EmailValue implements StringParcelable {
    DISCOURAGED("discouraged"),
    PREFERRED("preferred"),
    REQUIRED("required");

    public static final Parcelable.Creator<EmailValue> CREATOR = new TypedParcelCreator(4);

    private final String value;

    EmailValue(String value) {
        this.value = value;
    }

    public static EmailValue fromString(String value) throws EmailValueException {
        EmailValue item = StringParcelable.find(values(), value);
        if (item == null) {
            throw new EmailValueException(value);
        }
        return item;
    }

    @Override
    public String toString() {
        return value;
    }
}
