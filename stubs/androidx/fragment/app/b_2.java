// Stand-in for AndroidX Fragment BackStackRecordState: only the members this project calls.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcels only whos and name; AndroidX also parcels ops, lifecycle states and transitions.
 */
public class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new app.parcel.TypedParcelCreator(5);

    public final ArrayList<String> fragmentWhos;
    public final String name;

    public b_2(Parcel source) {
        fragmentWhos = source.createStringArrayList();
        name = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(fragmentWhos);
        dest.writeString(name);
    }
}
