package app.binding;

import android.widget.EditText;

// The watched-from and watched-until date fields of the episode dialog.
public final class DialogEpisodeBinding {
    public final EditText startDateInput;
    public final EditText endDateInput;

    public DialogEpisodeBinding(EditText startDateInput, EditText endDateInput) {
        this.startDateInput = startDateInput;
        this.endDateInput = endDateInput;
    }
}
