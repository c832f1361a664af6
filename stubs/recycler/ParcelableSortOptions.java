// Stand-in for AndroidX RecyclerView StaggeredGridLayoutManager FullSpanItem: only the members this project calls.
package recycler;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableSortOptions implements Parcelable {
    public static final Parcelable.Creator<ParcelableSortOptions> CREATOR = new app.parcel.TypedParcelCreator(18);

    public int position;
    public int gapDirection;
    public boolean hasUnwantedGapAfter;
    public int[] gapPerSpan;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(gapDirection);
        dest.writeInt(hasUnwantedGapAfter ? 1 : 0);
        if (gapPerSpan != null && gapPerSpan.length > 0) {
            dest.writeInt(gapPerSpan.length);
            dest.writeIntArray(gapPerSpan);
        } else {
            dest.writeInt(0);
        }
    }
}
