package com.wirelessalien.android.moviedb.activity;

import android.content.Context;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final int mode;
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    public CrashHandler(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Crash in " + thread.getName() + " of " + context.getPackageName() + " (mode " + mode + ")", throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
