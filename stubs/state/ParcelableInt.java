// Stand-in for AppCompat ActionMenuPresenter SavedState: only the members this project calls.
package state;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableInt implements Parcelable {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new app.parcel.TypedParcelCreator(2);

    public int data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(data);
    }
}
