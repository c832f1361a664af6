// Stand-in for androidx.preference SwitchPreferenceCompat (a framework SwitchPreference, which stores setChecked under its key): only the members this project calls.
package androidx.preference;

import android.content.Context;

public class SwitchPreferenceCompat extends android.preference.SwitchPreference {
    public SwitchPreferenceCompat(Context context) {
        super(context);
    }
}
