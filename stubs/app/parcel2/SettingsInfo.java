// Stand-in for Play services FIDO GoogleThirdPartyPaymentExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsInfo extends BooleanExtension {
    public static final Parcelable.Creator<SettingsInfo> CREATOR = new Parcelable.Creator<SettingsInfo>() {
        @Override
        public SettingsInfo createFromParcel(Parcel parcel) {
            return new SettingsInfo(read(parcel));
        }

        @Override
        public SettingsInfo[] newArray(int size) {
            return new SettingsInfo[size];
        }
    };

    public SettingsInfo(boolean thirdPartyPayment) {
        super(thirdPartyPayment);
    }
}
