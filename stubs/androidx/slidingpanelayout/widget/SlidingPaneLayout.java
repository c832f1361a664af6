// Stand-in for AndroidX SlidingPaneLayout (its parcelable SavedState): only the members this project calls.
package androidx.slidingpanelayout.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * A plain class here; AndroidX's SlidingPaneLayout is a ViewGroup.
 */
public class SlidingPaneLayout {
    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new app.parcel.TypedParcelCreator(20);

        public final boolean isOpen;

        public SavedState(Parcel source) {
            super(source);
            isOpen = source.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(isOpen ? 1 : 0);
        }
    }
}
