// Stand-in for Play services FIDO GoogleThirdPartyPaymentExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelReader;
import parcelreader.ParcelWriter;

public final class SettingsInfo implements Parcelable {
    public static final Parcelable.Creator<SettingsInfo> CREATOR = new Parcelable.Creator<SettingsInfo>() {
        @Override
        public SettingsInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            boolean thirdPartyPayment = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 1) {
                    thirdPartyPayment = ParcelReader.readBoolean(header, parcel);
                } else {
                    ParcelReader.skipUnknownField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new SettingsInfo(thirdPartyPayment);
        }

        @Override
        public SettingsInfo[] newArray(int size) {
            return new SettingsInfo[size];
        }
    };

    public final boolean thirdPartyPayment;

    public SettingsInfo(boolean thirdPartyPayment) {
        this.thirdPartyPayment = thirdPartyPayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeBoolean(dest, 1, thirdPartyPayment);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
