// Stand-in for androidx.preference PreferenceGroup: only the members this project calls.
package androidx.preference;

import android.content.Context;

public class PreferenceGroup extends Preference {
    public int initialExpandedChildrenCount = Integer.MAX_VALUE;

    public PreferenceGroup(Context context) {
        super(context);
    }

    public void C(int count) {
        initialExpandedChildrenCount = count;
    }
}
