// Stand-in for Play services FIDO GoogleSilentVerificationExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationInfo extends BooleanExtension {
    public static final Parcelable.Creator<LocationInfo> CREATOR = new Parcelable.Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel parcel) {
            return new LocationInfo(read(parcel));
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };

    public LocationInfo(boolean silentVerification) {
        super(silentVerification);
    }
}
