// Stand-in for Play services FIDO DevicePublicKeyExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceInfo extends BooleanExtension {
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel parcel) {
            return new DeviceInfo(read(parcel));
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    public DeviceInfo(boolean requested) {
        super(requested);
    }
}
