// Stand-in for AppCompat AppCompatSpinner (its parcelable SavedState): only the members this project calls.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Unlike AppCompat, where AppCompatSpinner extends Spinner, this stub is no view; it only holds
 * SavedState.
 */
public class AppCompatSpinner {
    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new app.parcel.TypedParcelCreator(3);

        public boolean showDropdown;

        public SavedState(Parcel source) {
            super(source);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (showDropdown ? 1 : 0));
        }
    }
}
