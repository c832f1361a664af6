/*
 * Bundles the context with two database helpers and the stored access token, all created or read
 * once when the object is built.
 */
package app.trakt.sync;

import android.content.Context;

import data.AutoSyncDatabaseHelper;
import app.export.DbHelper;

import preference.PreferenceNames;

public final class TraktStorage {
    public final Context context;
    public final DbHelper database;
    public final AutoSyncDatabaseHelper dbHelper;
    public final String accessToken;

    public TraktStorage(Context context) {
        this.context = context;
        this.database = new DbHelper(context);
        this.dbHelper = new AutoSyncDatabaseHelper(context, "trakt_auto_sync.db", null, 1);
        // The token is null when the preference key is absent, and later changes to the preference
        // are not picked up by this instance.
        this.accessToken = context.getSharedPreferences(PreferenceNames.getDefaultName(context), 0).getString("trakt_access_token", null);
    }
}
