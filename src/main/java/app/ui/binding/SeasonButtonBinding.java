package app.ui.binding;

import android.view.View;

// The season button, shown while the season's work runs.
public final class SeasonButtonBinding {
    public final View button;

    public SeasonButtonBinding(View button) {
        this.button = button;
    }
}
