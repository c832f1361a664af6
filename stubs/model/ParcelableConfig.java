// Stand-in for AndroidX Preference SavedState: only the members this project calls.
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableConfig extends PreferenceSavedState {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new app.parcel.TypedParcelCreator(13);

    public ParcelableConfig(Parcel source) {
        super(source);
    }
}
