/*
 * Defines the schema of the local Trakt cache, with tables for calendar, collection, favorite,
 * watchlist, history, rating, user lists, watched, and per-episode watched counts. Most tables
 * share the ITEM column set, and the ones that hold episodes also add SHOW. The insert methods
 * write single rows into three of these tables.
 */
package app.export;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "trakt_cache.db";

    /**
     * Ends in a comma and a space, so the next column list must follow it directly.
     */
    private static final String ID = "id INTEGER PRIMARY KEY AUTOINCREMENT, ";
    private static final String ITEM = "type TEXT, title TEXT, year INTEGER, trakt_id INTEGER, slug TEXT, imdb TEXT, tmdb INTEGER, tvdb INTEGER";
    /**
     * Starts with a comma and adds episode and show ids. It must come right after ITEM, which has
     * no trailing comma.
     */
    private static final String SHOW = ", season INTEGER, number INTEGER, show_title TEXT, show_year INTEGER, show_trakt_id INTEGER,"
            + " show_slug TEXT, show_tvdb INTEGER, show_imdb TEXT, show_tmdb INTEGER";

    public CacheDatabase(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Calendar rows keep their own episode ids plus the show columns. upcomingRows reads
        // title, show_title, show_tmdb, type and air_date from this table.
        db.execSQL("CREATE TABLE calendar (" + ID + "air_date TEXT, episode_title TEXT, episode_trakt_id INTEGER,"
                + " episode_tvdb INTEGER, episode_imdb TEXT, episode_tmdb INTEGER, " + ITEM + SHOW + ")");
        // collection and watched both carry ITEM's type column, which profileCounts filters by
        // movie or show.
        db.execSQL("CREATE TABLE collection (" + ID + "collected_at TEXT, updated_at TEXT, media_type TEXT, resolution TEXT,"
                + " hdr TEXT, audio TEXT, audio_channels TEXT, thd INTEGER, season INTEGER, number INTEGER, " + ITEM + ")");
        db.execSQL("CREATE TABLE favorite (" + ID + "rank INTEGER, listed_at TEXT, notes TEXT, " + ITEM + ")");
        db.execSQL("CREATE TABLE watchlist (" + ID + "rank INTEGER, listed_at TEXT, notes TEXT, " + ITEM + SHOW + ")");
        db.execSQL("CREATE TABLE history (" + ID + "watched_at TEXT, action_ TEXT, " + ITEM + SHOW + ")");
        db.execSQL("CREATE TABLE rating (" + ID + "rated_at TEXT, rating INTEGER, " + ITEM + SHOW + ")");
        // user_lists does not use ITEM; traktListRows reads its trakt_id and name.
        db.execSQL("CREATE TABLE user_lists (" + ID + "name TEXT, description TEXT, privacy TEXT, share_link TEXT, type TEXT,"
                + " display_numbers INTEGER, allow_comments INTEGER, sort_by TEXT, sort_how TEXT, created_at TEXT, updated_at TEXT,"
                + " item_count INTEGER, comment_count INTEGER, likes INTEGER, trakt_id INTEGER, slug TEXT)");
        db.execSQL("CREATE TABLE watched (" + ID + "plays INTEGER, last_watched_at TEXT, last_updated_at TEXT, " + ITEM + ")");
        db.execSQL("CREATE TABLE season_episode_watched (" + ID + "show_trakt_id INTEGER, show_tmdb_id INTEGER,"
                + " season_number INTEGER, episode_number INTEGER, plays INTEGER, last_watched_at TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Each insert returns the new row id, or -1 when SQLite rejects the row.
     */
    public long insertCalendar(ContentValues values) {
        return getWritableDatabase().insert("calendar", null, values);
    }

    public long insertCollection(ContentValues values) {
        return getWritableDatabase().insert("collection", null, values);
    }

    public long insertSeasonEpisode(ContentValues values) {
        return getWritableDatabase().insert("season_episode_watched", null, values);
    }
}
