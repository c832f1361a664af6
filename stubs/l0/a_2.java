// Stand-in for androidx.core FontRequestWorker's retrieved-typeface runnable (merged): only the members this project calls.
package l0;

import android.graphics.Typeface;

import app.dispatch.a1_2;

public class a_2 implements Runnable {
    private final a1_2 callback;
    private final Object typeface;

    public a_2(Object owner, a1_2 callback, Object typeface, int kind) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved((Typeface) typeface);
    }
}
