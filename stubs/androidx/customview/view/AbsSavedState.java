// Stand-in for AndroidX customview AbsSavedState: only the members this project calls.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public final Parcelable superState;

    protected AbsSavedState(Parcel source) {
        // A null super state stays null; AndroidX substitutes EMPTY_STATE.
        superState = source.readParcelable(AbsSavedState.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
