// Stand-in for AndroidX SlidingPaneLayout SavedState: only the members this project calls.
package search;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableSearch implements Parcelable {
    public static final Parcelable.Creator<ParcelableSearch> CREATOR = new app.parcel.TypedParcelCreator(20);

    public final Parcelable superState;
    public final boolean isOpen;

    public ParcelableSearch(Parcel source) {
        superState = source.readParcelable(ParcelableSearch.class.getClassLoader());
        isOpen = source.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        dest.writeInt(isOpen ? 1 : 0);
    }
}
