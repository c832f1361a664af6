// Stand-in for AndroidX Preference SavedState: only the members this project calls.
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifySavedFile extends PreferenceSavedState {
    public static final Parcelable.Creator<NotifySavedFile> CREATOR = new app.parcel.TypedParcelCreator(11);

    public NotifySavedFile(Parcel source) {
        super(source);
    }
}
