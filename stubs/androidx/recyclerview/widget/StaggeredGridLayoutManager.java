// Stand-in for AndroidX StaggeredGridLayoutManager (its parcelable SavedState and FullSpanItem): only the members this project calls.
package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A plain class here, not a RecyclerView.LayoutManager as in AndroidX, so it cannot be set on a
 * RecyclerView.
 */
public class StaggeredGridLayoutManager {
    public static class LazySpanLookup {
        public static class FullSpanItem implements Parcelable {
            public static final Parcelable.Creator<FullSpanItem> CREATOR = new app.parcel.TypedParcelCreator(18);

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
    }

    public static class SavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new app.parcel.TypedParcelCreator(19);

        public int anchorPosition;
        public int visibleAnchorPosition;
        public int spanOffsetsSize;
        public int[] spanOffsets;
        public int spanLookupSize;
        public int[] spanLookup;
        public boolean reverseLayout;
        public boolean anchorLayoutFromEnd;
        public boolean lastLayoutRtl;
        public List fullSpanItems;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(anchorPosition);
            dest.writeInt(visibleAnchorPosition);
            dest.writeInt(spanOffsetsSize);
            if (spanOffsetsSize > 0) {
                dest.writeIntArray(spanOffsets);
            }
            dest.writeInt(spanLookupSize);
            if (spanLookupSize > 0) {
                dest.writeIntArray(spanLookup);
            }
            dest.writeInt(reverseLayout ? 1 : 0);
            dest.writeInt(anchorLayoutFromEnd ? 1 : 0);
            dest.writeInt(lastLayoutRtl ? 1 : 0);
            dest.writeList(fullSpanItems);
        }
    }
}
