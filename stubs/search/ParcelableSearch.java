// Stand-in for AndroidX SlidingPaneLayout SavedState: only the members this project calls.
package search;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableSearch extends savedstate.AbsSavedState {
    public static final Parcelable.Creator<ParcelableSearch> CREATOR = new app.parcel.TypedParcelCreator(20);

    public final boolean isOpen;

    public ParcelableSearch(Parcel source) {
        super(source);
        isOpen = source.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(isOpen ? 1 : 0);
    }
}
