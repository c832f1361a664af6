// Stand-in for AndroidX Preference SavedState: only the members this project calls.
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifySavedFile implements Parcelable {
    public static final Parcelable.Creator<NotifySavedFile> CREATOR = new app.parcel.TypedParcelCreator(11);

    public final Parcelable superState;
    public final String value;

    public NotifySavedFile(Parcel source) {
        superState = source.readParcelable(NotifySavedFile.class.getClassLoader());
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
