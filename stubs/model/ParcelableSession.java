// Stand-in for AndroidX Preference SavedState: only the members this project calls.
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableSession extends PreferenceSavedState {
    public static final Parcelable.Creator<ParcelableSession> CREATOR = new app.parcel.TypedParcelCreator(10);

    public ParcelableSession(Parcel source) {
        super(source);
    }
}
