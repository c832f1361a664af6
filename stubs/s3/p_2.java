// Stand-in for Play services' identity authorization client: only the members this project calls.
package s3;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.UnavailableService;

public class p_2 extends com.google.android.gms.common.internal.g_2 {
    public p_2() {
        super(new UnavailableService(r_2.DESCRIPTOR, false));
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new r_2(binder);
    }
}
