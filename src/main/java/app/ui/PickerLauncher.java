package app.ui;

import android.content.Context;

// Host of the time step of a date pick (DC 6); context must be a FragmentActivity.
public final class PickerLauncher {
    public final Context context;

    public PickerLauncher(Context context) {
        this.context = context;
    }
}
