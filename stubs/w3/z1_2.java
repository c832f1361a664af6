// Stand-in for Play services' fido client: only the members this project calls.
package w3;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.UnavailableService;

public class z1_2 extends com.google.android.gms.common.internal.g_2 {
    public z1_2() {
        super(new UnavailableService(b2_2.DESCRIPTOR, false));
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new b2_2(binder);
    }
}
