// Stand-in for AndroidX Fragment BackStackState: only the members this project calls.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Fragment list only; AndroidX's BackStackState also parcels transaction records.
 */
public class c_2 implements Parcelable {
    public static final Parcelable.Creator<c_2> CREATOR = new app.parcel.TypedParcelCreator(6);

    public final ArrayList<String> fragments;

    public c_2(Parcel source) {
        fragments = source.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(fragments);
    }
}
