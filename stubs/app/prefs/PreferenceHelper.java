// Stand-in for AndroidX PreferenceManager.getDefaultSharedPreferences (with the Kotlin null check) under a renamed name: only the members this project calls.
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceHelper {
    public static SharedPreferences getDefault(Context context, int mode, String expression) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, expression);
        return preferences;
    }
}
