// Stand-in for AndroidX NestedScrollView SavedState: only the members this project calls.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableIntValue extends AbsSavedState {
    public static final Parcelable.Creator<ParcelableIntValue> CREATOR = new app.parcel.TypedParcelCreator(4);

    public int value;

    public ParcelableIntValue(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }
}
