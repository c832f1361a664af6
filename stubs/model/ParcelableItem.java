// Stand-in for AndroidX Preference SavedState: only the members this project calls.
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableItem extends PreferenceSavedState {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new app.parcel.TypedParcelCreator(12);

    public ParcelableItem(Parcel source) {
        super(source);
    }
}
