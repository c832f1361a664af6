// Stand-in for Play services FIDO UvmExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class FlagValue implements Parcelable {
    public static final Parcelable.Creator<FlagValue> CREATOR = new app.parcel2.TypedParcelCreator(5);

    public final boolean flag;

    public FlagValue(boolean flag) {
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeBoolean(dest, 1, flag);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
