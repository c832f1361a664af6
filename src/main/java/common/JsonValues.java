/*
 * Static helpers that copy a JSON string into a ContentValues column; each throws JSONException
 * when a required key or child object is missing.
 */
package common;

import android.content.ContentValues;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonValues {
    private JsonValues() {
    }

    public static int putAndGet(JSONObject object, String key, ContentValues values, String column, String intKey) throws JSONException {
        values.put(column, object.getString(key));
        return object.getInt(intKey);
    }

    public static void putString(JSONObject object, String child, String key, ContentValues values, String column) throws JSONException {
        values.put(column, object.getJSONObject(child).getString(key));
    }

    public static void putStringOptional(JSONObject object, String child, String key, ContentValues values, String column) throws JSONException {
        JSONObject ids = object.getJSONObject(child);
        // isNull is true for both an absent key and a JSON null, so either leaves the column
        // unset; the child object itself is still required.
        if (!ids.isNull(key)) {
            values.put(column, ids.getString(key));
        }
    }
}
