// Stand-in for androidx.preference Preference: only the members this project calls.
package androidx.preference;

import android.content.Context;

public class Preference {
    public Preference(Context context) {
    }
}
