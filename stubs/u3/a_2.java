// Stand-in for Play services' fido binder proxy base: only the members this project calls.
package u3;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    public final IBinder c;
    public final String d;

    public a_2(IBinder remote, String descriptor) {
        this.c = remote;
        this.d = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return c;
    }
}
