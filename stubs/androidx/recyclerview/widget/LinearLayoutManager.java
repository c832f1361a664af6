// Stand-in for AndroidX LinearLayoutManager (the RecyclerView stand-in lays out one column) and its parcelable SavedState: only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public static class SavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new app.parcel.TypedParcelCreator(17);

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
}
