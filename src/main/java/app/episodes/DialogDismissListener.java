/*
 * Clears the activity window's keep-screen-on flag when a dialog closes, so the display can time
 * out again.
 */
package app.episodes;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.WindowManager;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final Activity activity;

    public DialogDismissListener(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing a flag that is not set has no effect.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
