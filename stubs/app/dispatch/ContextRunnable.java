// Stand-in for AndroidX profileinstaller's delayed write task: only the members this project calls.
package app.dispatch;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ContextRunnable implements Runnable {
    private final Context context;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        ProfileInstallerInitializer.writeInBackground(context);
    }
}
