// Stand-in for AndroidX NestedScrollView SavedState: only the members this project calls.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableIntValue implements Parcelable {
    public static final Parcelable.Creator<ParcelableIntValue> CREATOR = new app.parcel.TypedParcelCreator(4);

    public final Parcelable superState;
    public int value;

    public ParcelableIntValue(Parcel source) {
        superState = source.readParcelable(ParcelableIntValue.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        dest.writeInt(value);
    }
}
