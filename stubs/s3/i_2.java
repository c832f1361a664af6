// Stand-in for Play services' identity sign-in client: only the members this project calls.
package s3;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.UnavailableService;

public class i_2 extends com.google.android.gms.common.internal.g_2 {
    public i_2() {
        super(new UnavailableService(t_2.DESCRIPTOR, false));
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new t_2(binder);
    }
}
