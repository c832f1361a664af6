// Stand-in for Play services FIDO GoogleSilentVerificationExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelReader;
import parcelreader.ParcelWriter;

public final class LocationInfo implements Parcelable {
    public static final Parcelable.Creator<LocationInfo> CREATOR = new Parcelable.Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            boolean silentVerification = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 1) {
                    silentVerification = ParcelReader.readBoolean(header, parcel);
                } else {
                    ParcelReader.skipUnknownField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new LocationInfo(silentVerification);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };

    public final boolean silentVerification;

    public LocationInfo(boolean silentVerification) {
        this.silentVerification = silentVerification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeBoolean(dest, 1, silentVerification);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
