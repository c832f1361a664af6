// Stand-in for Play services FIDO AttestationConveyancePreference: only the members this project calls.
package app.parcel2;

import android.os.Parcelable;

public enum UrlValue implements StringParcelable {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct");

    public static final Parcelable.Creator<UrlValue> CREATOR = new TypedParcelCreator(2);

    private final String value;

    UrlValue(String value) {
        this.value = value;
    }

    public static UrlValue fromString(String value) throws UrlValueException {
        UrlValue item = StringParcelable.find(values(), value);
        if (item == null) {
            throw new UrlValueException(value);
        }
        return item;
    }

    @Override
    public String toString() {
        return value;
    }
}
