/*
 * SQLite helper for list_database.db at version 2 with two tables: lists, holding list ids with
 * names, and list_data, holding one row per item in a list. addList and addListItem each look for
 * a matching row before inserting, so repeated calls add nothing, and both close the database when
 * done.
 */
package app.export;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ListDatabaseHelper extends SQLiteOpenHelper implements AutoCloseable {

    public ListDatabaseHelper(Context context) {
        super(context, "list_database.db", null, 2);
    }

    @Override
    public final void close() {
        super.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");

        db.execSQL("CREATE TABLE list_data(_id INTEGER PRIMARY KEY AUTOINCREMENT,movie_id INTEGER,media_type TEXT,list_id INTEGER,list_name TEXT,date_added TEXT,is_added INTEGER)");
        db.execSQL("CREATE TABLE lists(_id INTEGER PRIMARY KEY AUTOINCREMENT,list_id INTEGER,list_name TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Any version change discards both tables and all their rows, then rebuilds the empty
        // schema through onCreate.
        db.execSQL("DROP TABLE IF EXISTS list_data");
        db.execSQL("DROP TABLE IF EXISTS lists");
        onCreate(db);
    }

    public final void addList(String listName, int listId) {
        Intrinsics.checkNotNullParameter(listName, "name");
        SQLiteDatabase db = this.getWritableDatabase();
        // A duplicate needs both id and name to match, so list 5 named A followed by list 5 named
        // B stores two rows.
        Cursor cursor = db.rawQuery("SELECT * FROM lists WHERE list_id = ? AND list_name = ?", new String[]{String.valueOf(listId), listName});
        if (!cursor.moveToFirst()) {
            ContentValues values = new ContentValues();
            values.put("list_id", listId);
            values.put("list_name", listName);
            db.insert("lists", null, values);
        }
        cursor.close();
        // Closing here means the next call reopens the database through getWritableDatabase.
        db.close();
    }

    public final void addListItem(int listId, int movieId, String listName, String mediaType) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Duplicates are judged by list id and movie id only; the list name and media type of an
        // existing row are left as they are.
        if (!hasListItem(listId, movieId)) {
            ContentValues values = new ContentValues();
            values.put("list_id", listId);
            values.put("list_name", listName);
            values.put("movie_id", movieId);
            values.put("media_type", mediaType);
            // date_added and is_added are not set here, so they stay NULL.
            db.insert("list_data", null, values);
        }
        db.close();
    }

    // Whether list_data already holds movieId in listId.
    public final boolean hasListItem(int listId, int movieId) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM list_data WHERE list_id = ? AND movie_id = ?", new String[]{String.valueOf(listId), String.valueOf(movieId)})) {
            return cursor.moveToFirst();
        }
    }
}
