// Stand-in for Play services FIDO string-valued enums: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public interface StringParcelable extends Parcelable {
    static <T extends Enum<T>> T find(T[] items, String value) {
        for (T item : items) {
            if (item.toString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    @Override
    default int describeContents() {
        return 0;
    }

    @Override
    default void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toString());
    }
}
