// Stand-in for androidx.preference SwitchPreferenceCompat: only the members this project calls.
package androidx.preference;

import android.content.Context;

public class SwitchPreferenceCompat extends Preference {
    private boolean checked;

    public SwitchPreferenceCompat(Context context) {
        super(context);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
