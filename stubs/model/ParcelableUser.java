// Stand-in for AndroidX Preference SavedState: only the members this project calls.
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableUser extends PreferenceSavedState {
    public static final Parcelable.Creator<ParcelableUser> CREATOR = new app.parcel.TypedParcelCreator(16);

    public ParcelableUser(Parcel source) {
        super(source);
    }
}
