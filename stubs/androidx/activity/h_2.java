// Stand-in for a merged androidx runnable (font request failure): only the members this project calls.
package androidx.activity;

import app.dispatch.a1_2;

public class h_2 implements Runnable {
    private final a1_2 callback;
    private final int reason;

    public h_2(Object owner, a1_2 callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
