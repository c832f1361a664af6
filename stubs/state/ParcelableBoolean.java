// Stand-in for AppCompat Spinner SavedState: only the members this project calls.
package state;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBoolean extends savedstate.AbsSavedState {
    public static final Parcelable.Creator<ParcelableBoolean> CREATOR = new app.parcel.TypedParcelCreator(3);

    public boolean data;

    public ParcelableBoolean(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (data ? 1 : 0));
    }
}
