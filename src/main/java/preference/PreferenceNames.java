/*
 * Builds the default preferences file name: the package name followed by "_preferences".
 */
package preference;

import android.content.Context;

public final class PreferenceNames {
    private PreferenceNames() {
    }

    public static String getDefaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
