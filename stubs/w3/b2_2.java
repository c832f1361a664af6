// Stand-in for Play services' fido service proxy: only the members this project calls.
package w3;

import android.os.IBinder;

public class b2_2 extends u3.a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.fido.fido2.internal.IFido2Service";

    public b2_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
