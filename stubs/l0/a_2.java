// Stand-in for androidx.core FontRequestWorker's retrieved-typeface runnable (merged): only the members this project calls.
package l0;

import android.graphics.Typeface;

import app.dispatch.a1_2;

public class a_2 implements Runnable {
    public final Object owner;
    public final a1_2 callback;
    public final Object typeface;
    public final int kind;

    public a_2(Object owner, a1_2 callback, Object typeface, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved((Typeface) typeface);
    }
}
