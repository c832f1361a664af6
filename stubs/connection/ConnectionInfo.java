// Stand-in for Play services ConnectionResult: only the members this project calls.
package connection;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelReader;
import parcelreader.ParcelWriter;

public class ConnectionInfo implements Parcelable {
    public static final Parcelable.Creator<result.ResultHolder> CREATOR = new Parcelable.Creator<result.ResultHolder>() {
        @Override
        public result.ResultHolder createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int statusCode = 0;
            PendingIntent resolution = null;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        statusCode = ParcelReader.readInt(header, parcel);
                        break;
                    case 3:
                        resolution = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        message = ParcelReader.createString(header, parcel);
                        break;
                    default:
                        ParcelReader.skipUnknownField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new result.ResultHolder(statusCode, resolution, message);
        }

        @Override
        public result.ResultHolder[] newArray(int size) {
            return new result.ResultHolder[size];
        }
    };

    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionInfo(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No version field 1 is written here, and reading skips it as unknown, whereas the Play
        // services class writes and reads a version code ahead of the status code.
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 2, statusCode);
        ParcelWriter.writeParcelable(dest, 3, resolution, flags);
        ParcelWriter.writeString(dest, 4, message);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
