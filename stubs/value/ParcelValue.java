// Stand-in for a SavedState holding a nullable Integer: only the members this project calls.
package value;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelValue implements Parcelable {
    public static final Parcelable.Creator<ParcelValue> CREATOR = new app.parcel2.TypedParcelCreator(-1);

    public final Parcelable superState;
    public Integer value;

    public ParcelValue(Parcel source) {
        superState = source.readParcelable(ParcelValue.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        dest.writeValue(value);
    }
}
