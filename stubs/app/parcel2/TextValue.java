// Stand-in for Play services FIDO Attachment: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public enum TextValue implements Parcelable {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    public static final Parcelable.Creator<TextValue> CREATOR = new TypedParcelCreator(0);

    private final String value;

    TextValue(String value) {
        this.value = value;
    }

    public static TextValue fromString(String value) throws TextValueException {
        for (TextValue item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new TextValueException(value);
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
