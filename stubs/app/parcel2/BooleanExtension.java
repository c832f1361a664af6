// Stand-in for Play services FIDO one-flag extensions: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelReader;
import parcelreader.ParcelWriter;

public abstract class BooleanExtension implements Parcelable {
    public final boolean value;

    protected BooleanExtension(boolean value) {
        this.value = value;
    }

    static boolean read(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 1) {
                value = ParcelReader.readBoolean(header, parcel);
            } else {
                ParcelReader.skipUnknownField(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeBoolean(dest, 1, value);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
