// Stand-in for Play services' account client: only the members this project calls.
package t3;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.UnavailableService;

public class m_2 extends com.google.android.gms.common.internal.g_2 {
    public m_2() {
        super(new UnavailableService(f_2.DESCRIPTOR, true));
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new f_2(binder);
    }
}
