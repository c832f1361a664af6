// Stand-in for Play services' fido request: only the members this project calls.
package r3;

import android.os.Parcel;
import android.os.Parcelable;

public class x_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
