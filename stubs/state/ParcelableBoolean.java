// Stand-in for AppCompat Spinner SavedState: only the members this project calls.
package state;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBoolean implements Parcelable {
    public static final Parcelable.Creator<ParcelableBoolean> CREATOR = new app.parcel.TypedParcelCreator(3);

    public final Parcelable superState;
    public boolean data;

    public ParcelableBoolean(Parcel source) {
        superState = source.readParcelable(ParcelableBoolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        dest.writeByte((byte) (data ? 1 : 0));
    }
}
