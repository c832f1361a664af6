/*
 * Reads string settings from the default shared preferences; host falls back to a built-in base
 * URL per key when none is stored.
 */
package prefs;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static String read(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static String host(Context context, String key) {
        String host = read(context, key);
        if (host != null) {
            return host;
        }
        // trakt_host and image_host have their own defaults; any other key gets the TMDB API base.
        switch (key) {
            case "trakt_host":
                return "https://api.trakt.tv";
            case "image_host":
                return "https://image.tmdb.org/t/p";
            default:
                return "https://api.themoviedb.org/3";
        }
    }
}
