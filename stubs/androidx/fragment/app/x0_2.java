// Stand-in for AndroidX Fragment FragmentState: only the members this project calls.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import android.os.Bundle;

/**
 * Class name, who and arguments only; AndroidX's FragmentState also parcels ids, tag and flags.
 */
public class x0_2 implements Parcelable {
    public static final Parcelable.Creator<x0_2> CREATOR = new app.parcel.TypedParcelCreator(9);

    public final String className;
    public final String who;
    public final Bundle arguments;

    public x0_2(Parcel source) {
        className = source.readString();
        who = source.readString();
        arguments = source.readBundle(x0_2.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(who);
        dest.writeBundle(arguments);
    }
}
