/*
 * Copies ints from a nested JSON object into ContentValues. putInt fails with JSONException when
 * the child or key is missing. putIntOptional still needs the child but skips a missing or null
 * key, so {"ids":{"tvdb":null}} leaves the column unset.
 */
package app.movies;

import android.content.ContentValues;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonIds {
    private JsonIds() {
    }

    public static void putInt(JSONObject object, String child, String key, ContentValues values, String column) throws JSONException {
        values.put(column, object.getJSONObject(child).getInt(key));
    }

    public static void putIntOptional(JSONObject object, String child, String key, ContentValues values, String column) throws JSONException {
        JSONObject ids = object.getJSONObject(child);
        if (!ids.isNull(key)) {
            values.put(column, ids.getInt(key));
        }
    }
}
