// Stand-in for AndroidX Preference SavedState: only the members this project calls.
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableQuery implements Parcelable {
    public static final Parcelable.Creator<ParcelableQuery> CREATOR = new app.parcel.TypedParcelCreator(14);

    public final Parcelable superState;
    public final String value;

    public ParcelableQuery(Parcel source) {
        superState = source.readParcelable(ParcelableQuery.class.getClassLoader());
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
