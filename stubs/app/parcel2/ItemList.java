// Stand-in for Play services FIDO UvmEntries: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class ItemList implements Parcelable {
    public static final Parcelable.Creator<ItemList> CREATOR = new app.parcel2.TypedParcelCreator(7);

    public final java.util.List<DimensionBox> boxes;

    public ItemList(java.util.List<DimensionBox> boxes) {
        this.boxes = boxes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeTypedList(dest, 1, boxes);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
