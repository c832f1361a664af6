// Stand-in for Play services FIDO DevicePublicKeyOutputs: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import bytes.ByteArrayWrapper;

import parcelreader.ParcelWriter;

public final class KeyPair implements Parcelable {
    public static final Parcelable.Creator<KeyPair> CREATOR = new app.parcel2.TypedParcelCreator(12);

    public final ByteArrayWrapper first;
    public final ByteArrayWrapper second;

    public KeyPair(ByteArrayWrapper first, ByteArrayWrapper second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeByteArray(dest, 1, first == null ? null : first.toByteArray());
        ParcelWriter.writeByteArray(dest, 2, second == null ? null : second.toByteArray());
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
