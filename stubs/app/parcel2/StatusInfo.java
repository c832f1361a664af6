// Stand-in for Play services FIDO UserVerificationMethodExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusInfo extends BooleanExtension {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new Parcelable.Creator<StatusInfo>() {
        @Override
        public StatusInfo createFromParcel(Parcel parcel) {
            return new StatusInfo(read(parcel));
        }

        @Override
        public StatusInfo[] newArray(int size) {
            return new StatusInfo[size];
        }
    };

    public StatusInfo(boolean uvm) {
        super(uvm);
    }
}
