// Stand-in for Play services FIDO GoogleTunnelServerIdExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelReader;
import parcelreader.ParcelWriter;

public final class TagList implements Parcelable {
    public static final Parcelable.Creator<TagList> CREATOR = new Parcelable.Creator<TagList>() {
        @Override
        public TagList createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            String tunnelServerId = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 1) {
                    tunnelServerId = ParcelReader.createString(header, parcel);
                } else {
                    ParcelReader.skipUnknownField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new TagList(tunnelServerId);
        }

        @Override
        public TagList[] newArray(int size) {
            return new TagList[size];
        }
    };

    public final String tunnelServerId;

    public TagList(String tunnelServerId) {
        this.tunnelServerId = tunnelServerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 1, tunnelServerId);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
