// Stand-in for AndroidX NestedScrollView (a ScrollView) and its parcelable SavedState: only the members this project calls.
package androidx.core.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.customview.view.AbsSavedState;

/**
 * This stub extends ScrollView, whereas AndroidX NestedScrollView extends FrameLayout and does its
 * own scrolling.
 */
public class NestedScrollView extends android.widget.ScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new app.parcel.TypedParcelCreator(4);

        public int scrollPosition;

        public SavedState(Parcel source) {
            super(source);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(scrollPosition);
        }
    }
}
