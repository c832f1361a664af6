/*
 * SQLite helper for episode_reminder.db at schema version 2, holding the single episode_reminders
 * table. A new database gets all 22 columns from onCreate, and a version 1 database gets the
 * sixteen later columns added by onUpgrade, after which both layouts match. close only delegates
 * to the base class, and AutoCloseable lets callers use try-with-resources.
 */
package app.export;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeReminderDbHelper extends SQLiteOpenHelper implements AutoCloseable {

  public EpisodeReminderDbHelper(Context context) {
    // SQLiteOpenHelper compares 2 with the version stored in the file: a new file runs onCreate, a
    // stored 1 runs onUpgrade, and either runs inside one transaction.
    super(context, "episode_reminder.db", null, 2);
  }

  @Override
  public final void close() {
    super.close();
  }

  @Override
  public final void onCreate(SQLiteDatabase db) {
    Intrinsics.checkNotNullParameter(db, "database");
    db.execSQL("CREATE TABLE episode_reminders (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    movie_id INTEGER NOT NULL,\n    tv_show_name TEXT NOT NULL,\n    name TEXT NOT NULL,\n    episode_number TEXT NOT NULL,\n    date TEXT NOT NULL,\n    type TEXT,\n    year INTEGER,\n    trakt_id INTEGER,\n    slug TEXT,\n    imdb TEXT,\n    tmdb INTEGER,\n    season INTEGER,\n    episode_trakt_id INTEGER,\n    episode_tvdb INTEGER,\n    episode_imdb TEXT,\n    episode_tmdb INTEGER,\n    show_year INTEGER,\n    show_trakt_id INTEGER,\n    show_slug TEXT,\n    show_tvdb INTEGER,\n    show_imdb TEXT\n)");
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    Intrinsics.checkNotNullParameter(db, "db");
    // onUpgrade is only called with oldVersion below the current 2, so this test is always true
    // today. The ALTER statements assume the table holds just the six original columns, because
    // adding a column that already exists makes SQLite fail and the transaction roll back.
    if (oldVersion < 3) {
      // Add new columns to the existing table
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN type TEXT;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN year INTEGER;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN trakt_id INTEGER;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN slug TEXT;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN imdb TEXT;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN tmdb INTEGER;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN season INTEGER;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN episode_trakt_id INTEGER;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN episode_tvdb INTEGER;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN episode_imdb TEXT;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN episode_tmdb INTEGER;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN show_year INTEGER;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN show_trakt_id INTEGER;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN show_slug TEXT;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN show_tvdb INTEGER;");
      db.execSQL("ALTER TABLE episode_reminders ADD COLUMN show_imdb TEXT;");
    }
  }
}
