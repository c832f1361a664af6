// Stand-in for AndroidX Preference SavedState: only the members this project calls.
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class MovieDatabaseHelper extends PreferenceSavedState {
    public static final Parcelable.Creator<MovieDatabaseHelper> CREATOR = new app.parcel.TypedParcelCreator(15);

    public MovieDatabaseHelper(Parcel source) {
        super(source);
    }
}
