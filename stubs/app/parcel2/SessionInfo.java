// Stand-in for Play services FIDO GoogleSessionIdExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelReader;
import parcelreader.ParcelWriter;

public final class SessionInfo implements Parcelable {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new Parcelable.Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            long sessionId = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 1) {
                    sessionId = ParcelReader.readLong(header, parcel);
                } else {
                    ParcelReader.skipUnknownField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new SessionInfo(sessionId);
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };

    public final long sessionId;

    public SessionInfo(long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeLong(dest, 1, sessionId);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
