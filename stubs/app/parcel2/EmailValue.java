// Stand-in for Play services FIDO ResidentKeyRequirement: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public enum EmailValue implements Parcelable {
    DISCOURAGED("discouraged"),
    PREFERRED("preferred"),
    REQUIRED("required");

    public static final Parcelable.Creator<EmailValue> CREATOR = new TypedParcelCreator(4);

    private final String value;

    EmailValue(String value) {
        this.value = value;
    }

    public static EmailValue fromString(String value) throws EmailValueException {
        for (EmailValue item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new EmailValueException(value);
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
