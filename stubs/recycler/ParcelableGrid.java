// Stand-in for AndroidX RecyclerView LinearLayoutManager SavedState: only the members this project calls.
package recycler;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableGrid implements Parcelable {
    public static final Parcelable.Creator<ParcelableGrid> CREATOR = new app.parcel.TypedParcelCreator(17);

    public int anchorPosition;
    public int anchorOffset;
    public boolean anchorLayoutFromEnd;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anchorPosition);
        dest.writeInt(anchorOffset);
        dest.writeInt(anchorLayoutFromEnd ? 1 : 0);
    }
}
