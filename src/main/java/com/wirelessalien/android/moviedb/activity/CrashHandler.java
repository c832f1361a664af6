/*
 * Logs each uncaught exception with the thread name, package and mode, then hands it to the
 * default handler recorded at construction. That keeps the usual crash behaviour after the log
 * line.
 */
package com.wirelessalien.android.moviedb.activity;

import android.content.Context;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final int mode;
    private final Thread.UncaughtExceptionHandler previous;

    // A handler installed by an earlier start is replaced, not wrapped.
    public CrashHandler(Context context, int mode) {
        // The application context is kept, not the caller's context, so an activity that creates
        // this handler is not held by it.
        this.context = context.getApplicationContext();
        this.mode = mode;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // If the current default is already a CrashHandler, its own previous handler is taken, so
        // the chain stays one level deep and a crash is logged once.
        this.previous = current instanceof CrashHandler ? ((CrashHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Crash in " + thread.getName() + " of " + context.getPackageName() + " (mode " + mode + ")", throwable);
        // With no earlier handler the exception is only logged.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
