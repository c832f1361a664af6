// Stand-in for Play services ResolveAccountResponse: only the members this project calls.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import connection.ConnectionInfo;
import parcelreader.ParcelReader;
import parcelreader.ParcelWriter;

public final class d0_2 implements Parcelable {
    public static final Parcelable.Creator<d0_2> CREATOR = new Parcelable.Creator<d0_2>() {
        @Override
        public d0_2 createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int version = 0;
            ConnectionInfo connectionResult = null;
            boolean saveDefaultAccount = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        version = ParcelReader.readInt(header, parcel);
                        break;
                    case 3:
                        connectionResult = (ConnectionInfo) ParcelReader.createParcelable(parcel, header, ConnectionInfo.CREATOR);
                        break;
                    case 4:
                        saveDefaultAccount = ParcelReader.readBoolean(header, parcel);
                        break;
                    // Play services' ResolveAccountResponse also carries an account accessor
                    // binder and a cross-client flag. This stub skips those and any other unlisted
                    // field, so they are lost when the object is written again.
                    default:
                        ParcelReader.skipUnknownField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new d0_2(version, connectionResult, saveDefaultAccount);
        }

        @Override
        public d0_2[] newArray(int size) {
            return new d0_2[size];
        }
    };

    public final int version;
    public final ConnectionInfo connectionResult;
    public final boolean saveDefaultAccount;

    public d0_2(int version, ConnectionInfo connectionResult, boolean saveDefaultAccount) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeParcelable(dest, 3, connectionResult, flags);
        ParcelWriter.writeBoolean(dest, 4, saveDefaultAccount);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
