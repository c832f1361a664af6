// Stand-in for Play services FIDO PrfOutputs: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import bytes.ByteArrayWrapper;

import parcelreader.ParcelWriter;

public final class FlaggedBytes implements Parcelable {
    public static final Parcelable.Creator<FlaggedBytes> CREATOR = new app.parcel2.TypedParcelCreator(13);

    public final boolean flag;
    public final ByteArrayWrapper bytes;

    public FlaggedBytes(boolean flag, ByteArrayWrapper bytes) {
        this.flag = flag;
        this.bytes = bytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeBoolean(dest, 1, flag);
        ParcelWriter.writeByteArray(dest, 2, bytes == null ? null : bytes.toByteArray());
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
