// Stand-in for Play services FIDO extension whose flag is dropped on reading: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class EmptyPayload implements Parcelable {
    public static final Parcelable.Creator<EmptyPayload> CREATOR = new TypedParcelCreator(21);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishObjectHeader(dest, ParcelWriter.beginObjectHeader(dest));
    }
}
