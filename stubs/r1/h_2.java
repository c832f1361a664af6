// Stand-in for AndroidX HandlerCompat: only the members this project calls.
package r1;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
