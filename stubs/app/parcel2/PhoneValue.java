// Stand-in for Play services FIDO TokenBinding status: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public enum PhoneValue implements Parcelable {
    PRESENT("present"),
    SUPPORTED("supported"),
    NOT_SUPPORTED("not-supported");

    public static final Parcelable.Creator<PhoneValue> CREATOR = new TypedParcelCreator(6);

    private final String value;

    PhoneValue(String value) {
        this.value = value;
    }

    public static PhoneValue fromString(String value) throws PhoneValueException {
        for (PhoneValue item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new PhoneValueException(value);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
