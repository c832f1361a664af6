// Stand-in for AndroidX Fragment LaunchedFragmentInfo: only the members this project calls.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public class o0_2 implements Parcelable {
    public static final Parcelable.Creator<o0_2> CREATOR = new app.parcel.TypedParcelCreator(7);

    public String e;
    public int f;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(e);
        dest.writeInt(f);
    }
}
