// Stand-in for Play services Api.AbstractClientBuilder (merged): only the members this project calls.
package e3;

import android.content.Context;
import android.os.Looper;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public com.google.android.gms.common.api.g_2 buildClient(Context context, Looper looper) {
        if (kind != 5) {
            throw new IllegalStateException("No client for kind " + kind);
        }
        return new s3.p_2();
    }
}
