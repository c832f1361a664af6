// Stand-in for AndroidX Preference SavedState: only the members this project calls.
package model;

import android.os.Parcel;

public abstract class PreferenceSavedState extends androidx.customview.view.AbsSavedState {
    public final String value;

    protected PreferenceSavedState(Parcel source) {
        super(source);
        value = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(value);
    }
}
