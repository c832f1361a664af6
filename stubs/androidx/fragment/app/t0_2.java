// Stand-in for AndroidX Fragment FragmentManagerState: only the members this project calls.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class t0_2 implements Parcelable {
    public static final Parcelable.Creator<t0_2> CREATOR = new app.parcel.TypedParcelCreator(8);

    public ArrayList<String> e;
    public ArrayList<String> f;
    public b_2[] g;
    public int h;
    public String i;
    public ArrayList<String> j;
    public ArrayList<c_2> k;
    public ArrayList<o0_2> l;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(e);
        dest.writeStringList(f);
        dest.writeTypedArray(g, flags);
        dest.writeInt(h);
        dest.writeString(i);
        dest.writeStringList(j);
        dest.writeTypedList(k);
        dest.writeTypedList(l);
    }
}
