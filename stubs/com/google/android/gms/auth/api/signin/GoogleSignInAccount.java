// Stand-in for Play services GoogleSignInAccount: only the members this project calls.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelReader;
import parcelreader.ParcelWriter;

/**
 * This stub keeps only the id and email. Play services' GoogleSignInAccount also carries the ID
 * token, display name, granted scopes and more, which are skipped here and lost when the object is
 * written again.
 */
public final class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            String id = null;
            String email = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        id = ParcelReader.createString(header, parcel);
                        break;
                    case 4:
                        email = ParcelReader.createString(header, parcel);
                        break;
                    default:
                        ParcelReader.skipUnknownField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new GoogleSignInAccount(id, email);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final String id;
    public final String email;

    public GoogleSignInAccount(String id, String email) {
        this.id = id;
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 2, id);
        ParcelWriter.writeString(dest, 4, email);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
