package app.detail.binding;

import android.widget.EditText;

// The date field of the date bottom sheet.
public final class BottomSheetDateBinding {
    public final EditText dateInput;

    public BottomSheetDateBinding(EditText dateInput) {
        this.dateInput = dateInput;
    }
}
