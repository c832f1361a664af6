// Stand-in for Play services' account service proxy: only the members this project calls.
package t3;

import android.os.IBinder;
import android.os.Parcel;

public class f_2 extends com.google.android.gms.internal.auth.a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.account.IWorkAccountService";

    public f_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    public Parcel c() {
        return zza();
    }

    public void d(int code, Parcel data) {
        zzc(code, data);
    }
}
