// Stand-in for Play services FIDO GoogleMultiAssertionExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelReader;
import parcelreader.ParcelWriter;

public final class MediaInfo implements Parcelable {
    public static final Parcelable.Creator<MediaInfo> CREATOR = new Parcelable.Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            boolean requested = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 1) {
                    requested = ParcelReader.readBoolean(header, parcel);
                } else {
                    ParcelReader.skipUnknownField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new MediaInfo(requested);
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };

    public final boolean requested;

    public MediaInfo(boolean requested) {
        this.requested = requested;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeBoolean(dest, 1, requested);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
