// Stand-in for Flexbox FlexboxLayoutManager (its parcelable LayoutParams and SavedState): only the members this project calls.
package com.google.android.flexbox;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is a plain class in the stub, unlike Flexbox, where FlexboxLayoutManager is a
 * RecyclerView.LayoutManager that can lay out a list.
 */
public class FlexboxLayoutManager {
    public static class LayoutParams extends FlexItemParams {
        public static final Parcelable.Creator<LayoutParams> CREATOR = new app.parcel.TypedParcelCreator(23);

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public static class SavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new app.parcel.TypedParcelCreator(24);

        public int anchorPosition;
        public int anchorOffset;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(anchorPosition);
            dest.writeInt(anchorOffset);
        }
    }
}
