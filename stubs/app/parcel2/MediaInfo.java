// Stand-in for Play services FIDO GoogleMultiAssertionExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaInfo extends BooleanExtension {
    public static final Parcelable.Creator<MediaInfo> CREATOR = new Parcelable.Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel parcel) {
            return new MediaInfo(read(parcel));
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };

    public MediaInfo(boolean requested) {
        super(requested);
    }
}
