/*
 * Answers season and episode number queries for a show by merging two tables: episode_cache holds
 * the numbers known for a season, and episodes holds the watched ones. Reads through numbers first
 * create the cache table if needed, so they work before anything has been cached. Methods that
 * take a database use the caller's handle and leave it open; screen is the callback that results
 * are published to.
 */
package app.episodes

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.export.DbHelper

class EpisodeDatabase(context: Context, val screen: EpisodeResultCallback) {
    val dbHelper = DbHelper(context)

    /**
     * UNION drops duplicates across both tables, and ?1 binds the one argument in both halves;
     * cached 1, 2, 3 plus watched 2, 4 gives 1, 2, 3, 4.
     */
    fun getSeasons(movieId: Int): MutableList<Int> = numbers(
        "SELECT season_number FROM episode_cache WHERE movie_id = ?1 UNION SELECT season_number FROM episodes WHERE movie_id = ?1 ORDER BY 1",
        movieId.toString()
    )

    fun getEpisodes(movieId: Int, season: Int): MutableList<Int> = numbers(
        "SELECT episode_number FROM episode_cache WHERE movie_id = ?1 AND season_number = ?2 UNION SELECT episode_number FROM episodes WHERE movie_id = ?1 AND season_number = ?2 ORDER BY 1",
        movieId.toString(), season.toString()
    )

    fun getSeasonNumbers(movieId: Int): List<Int> = getSeasons(movieId)

    fun getEpisodeNumbers(movieId: Int, season: Int): List<Int> = getEpisodes(movieId, season)

    fun getWatchedEpisodes(db: SQLiteDatabase, movieId: Int): MutableMap<Int, MutableList<Int>> {
        val watched = mutableMapOf<Int, MutableList<Int>>()
        // Ordered by season and then episode, so each season's list comes out ascending; a show
        // with no rows gives an empty map.
        db.query("episodes", arrayOf("season_number", "episode_number"), "movie_id = ?", arrayOf(movieId.toString()), null, null, "season_number, episode_number").use { cursor ->
            while (cursor.moveToNext()) {
                watched.getOrPut(cursor.getInt(0)) { mutableListOf() }.add(cursor.getInt(1))
            }
        }
        return watched
    }

    /**
     * MAX over no rows still yields one row holding NULL, which becomes the empty string here.
     */
    fun getLastWatchedDate(db: SQLiteDatabase, movieId: Int): String = readMovieInfo(db, movieId) ?: ""

    private fun numbers(sql: String, vararg args: String): MutableList<Int> {
        // Writable because createCache may have to create the table; the helper is not closed
        // here.
        val db = dbHelper.writableDatabase
        createCache(db)
        val result = mutableListOf<Int>()
        db.rawQuery(sql, args).use { cursor ->
            while (cursor.moveToNext()) {
                result.add(cursor.getInt(0))
            }
        }
        return result
    }

    companion object {
        // The date the show's latest episode was watched, or null when none is stored.
        @JvmStatic
        fun readMovieInfo(db: SQLiteDatabase, movieId: Int): String? =
            db.rawQuery("SELECT MAX(episode_watch_date) FROM episodes WHERE movie_id = ?", arrayOf(movieId.toString())).use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }

        // Episode numbers known for a season, whether watched or not; key names where they came from.
        @JvmStatic
        fun cacheEpisodeNumbers(db: SQLiteDatabase, key: String, movieId: Int, season: Int, numbers: List<Int>) {
            createCache(db)
            for (number in numbers) {
                val values = ContentValues()
                values.put("cache_key", key)
                values.put("movie_id", movieId)
                values.put("season_number", season)
                values.put("episode_number", number)
                // A number already cached for this show and season is skipped and keeps its first
                // cache_key.
                db.insertWithOnConflict("episode_cache", null, values, SQLiteDatabase.CONFLICT_IGNORE)
            }
        }

        private fun createCache(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS episode_cache (cache_key TEXT, movie_id INTEGER, season_number INTEGER, episode_number INTEGER, UNIQUE (movie_id, season_number, episode_number))")
        }
    }
}
