// Stand-in for AndroidX Preference SavedState: only the members this project calls.
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableQuery extends PreferenceSavedState {
    public static final Parcelable.Creator<ParcelableQuery> CREATOR = new app.parcel.TypedParcelCreator(14);

    public ParcelableQuery(Parcel source) {
        super(source);
    }
}
