// Stand-in for Play services' identity credential saving client: only the members this project calls.
package s3;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.UnavailableService;

public class q_2 extends com.google.android.gms.common.internal.g_2 {
    public q_2() {
        super(new UnavailableService(s_2.DESCRIPTOR, false));
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new s_2(binder);
    }
}
