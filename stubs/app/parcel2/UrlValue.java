// Stand-in for Play services FIDO AttestationConveyancePreference: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public enum UrlValue implements Parcelable {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct");

    public static final Parcelable.Creator<UrlValue> CREATOR = new TypedParcelCreator(2);

    private final String value;

    UrlValue(String value) {
        this.value = value;
    }

    public static UrlValue fromString(String value) throws UrlValueException {
        for (UrlValue item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new UrlValueException(value);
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
