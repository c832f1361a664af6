// Stand-in for Play services FIDO Attachment: only the members this project calls.
package app.parcel2;

import android.os.Parcelable;

public enum TextValue implements StringParcelable {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    public static final Parcelable.Creator<TextValue> CREATOR = new TypedParcelCreator(0);

    private final String value;

    TextValue(String value) {
        this.value = value;
    }

    public static TextValue fromString(String value) throws TextValueException {
        TextValue item = StringParcelable.find(values(), value);
        if (item == null) {
            throw new TextValueException(value);
        }
        return item;
    }

    @Override
    public String toString() {
        return value;
    }
}
