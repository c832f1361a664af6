/*
 * Opens a named SQLite database through SQLiteOpenHelper; its create and upgrade hooks run no
 * statements, so only the stored version changes when they fire.
 */
package data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AutoSyncDatabaseHelper extends SQLiteOpenHelper {
    public AutoSyncDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
