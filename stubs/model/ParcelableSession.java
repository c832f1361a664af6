// Stand-in for AndroidX Preference SavedState: only the members this project calls.
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableSession implements Parcelable {
    public static final Parcelable.Creator<ParcelableSession> CREATOR = new app.parcel.TypedParcelCreator(10);

    public final Parcelable superState;
    public final String value;

    public ParcelableSession(Parcel source) {
        superState = source.readParcelable(ParcelableSession.class.getClassLoader());
        value = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        dest.writeString(value);
    }
}
