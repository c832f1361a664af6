// Stand-in for Play services' auth-api binder proxy: only the members this project calls.
package s3;

import android.os.Parcel;

public interface a_2 {
    Parcel zba();

    void zbb(int code, Parcel data);
}
