// Stand-in for Play services FIDO CableAuthenticationExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class ItemBundle implements Parcelable {
    public static final Parcelable.Creator<ItemBundle> CREATOR = new app.parcel2.TypedParcelCreator(20);

    public final java.util.List<TimedBlobs> blobs;

    public ItemBundle(java.util.List<TimedBlobs> blobs) {
        this.blobs = blobs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeTypedList(dest, 1, blobs);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
