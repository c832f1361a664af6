// Stand-in for a merged androidx runnable (font request failure): only the members this project calls.
package androidx.activity;

import app.dispatch.a1_2;

public class h_2 implements Runnable {
    public final Object owner;
    public final a1_2 callback;
    public final int reason;
    public final int kind;

    public h_2(Object owner, a1_2 callback, int reason, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
