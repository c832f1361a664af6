// Stand-in for Play services SafeParcelableSerializer and Preconditions (merged): only the members this project calls.
package app.work.db;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static Object deserialize(byte[] bytes, Parcelable.Creator creator) {
        checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
