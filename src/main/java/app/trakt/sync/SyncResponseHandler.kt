/*
 * Parses a JSON array response and rewrites one local cache table, or one part of a table, with
 * its contents. The constructor's kind picks which response shape is expected and which table
 * receives it. Every branch follows the same order: cast the holder's database, delete the old
 * rows, parse the array, then build one ContentValues per item (or per episode) and write it. Most
 * branches check for an existing row before writing, so a repeated item in the same response
 * updates the earlier row instead of adding a second one. Shared JSON-to-column copying is
 * delegated to JsonValues and JsonIds.
 */
package app.trakt.sync

import android.content.ContentValues
import android.database.Cursor
import common.JsonValues
import sync.DbHolder
import app.movies.JsonIds
import org.json.JSONArray
import app.export.CacheDatabase

/**
 * Implements (String) -> Unit so an instance can be passed directly as a response callback. The
 * kind given at construction fixes which table all later responses are written to.
 * dbHolder.database must be a CacheDatabase, or every branch throws ClassCastException at its
 * cast.
 */
class SyncResponseHandler(val dbHolder: DbHolder, val kind: Int) : (String) -> Unit {

    /**
     * Only forwards the response body to handleResponse, so calling the instance and calling
     * handleResponse behave the same.
     */
    override fun invoke(response: String) {
        handleResponse(response)
    }

    /**
     * Kind selects the target: 0 episode calendar, 1 movie calendar, 2 movie collection, 3 show
     * collection, 4 favorite, 5 history, 6 rating, 7 user_lists, 8 watched movies, 9 watched
     * shows, and any other value watchlist. A malformed body, or a required field read with
     * getString, getInt, getBoolean or getJSONObject that is missing, throws JSONException out of
     * this method. By then the branch's delete and any earlier writes have already been issued.
     */
    fun handleResponse(showResponse: String) {
        when (kind) {
            // Kind 0 is delegated to saveCalendarEpisodes, which replaces only the episode rows of
            // calendar.
            0 -> {
                saveCalendarEpisodes(showResponse)
            }
            1 -> {
                // Only rows with type movie are removed, so the episode rows written by kind 0
                // stay in calendar.
                val db: CacheDatabase = dbHolder.database as CacheDatabase

                // delete old records
                db.writableDatabase.delete("calendar", "type = ?", arrayOf("movie"))

                // loop through records in response
                val items = JSONArray(showResponse)
                for (j in 0 until items.length()) {

                    val item = items.getJSONObject(j)
                    // Movies take their calendar date from the released field, while episodes use
                    // first_aired.
                    val air_date = item.getString("released")
                    val movie = item.getJSONObject("movie")

                    val f = ContentValues()
                    f.put("type", "movie")
                    f.put("air_date", air_date)
                    // Whatever putAndGet returns is stored as year. The target ContentValues is
                    // passed to it as well, so it can add columns to the row.
                    f.put("year", JsonValues.putAndGet(movie,"title", f, "title","year"))

                    // Movie ids go into the show_trakt_id and show_tmdb columns, the same column
                    // names that saveCalendarEpisodes uses for the show of an episode.
                    JsonIds.putInt(movie, "ids", "trakt", f, "show_trakt_id")
                    JsonValues.putString(movie, "ids", "slug", f, "slug")
                    JsonValues.putStringOptional(movie, "ids", "imdb", f, "imdb")
                    JsonIds.putIntOptional(movie, "ids", "tmdb", f, "show_tmdb")

                    // There is no existence check here, so a movie listed twice in the response
                    // gives two calendar rows.
                    db.insertCalendar(f)
                }
            }
            2 -> {
                // Clears only movie rows from collection. The show rows written by kind 3 are
                // kept.
                val db: CacheDatabase = dbHolder.database as CacheDatabase

                // delete old records
                db.writableDatabase.delete("collection", "type = ?", arrayOf("movie"))

                // loop through records in response
                val items = JSONArray(showResponse)
                for (j in 0 until items.length()) {
                    val item = items.getJSONObject(j)

                    val f = ContentValues()
                    f.put("collected_at", item.getString("collected_at"))
                    f.put("updated_at", item.getString("updated_at"))

                    // An item without a movie object is still inserted. It then carries only the
                    // two timestamps and any metadata, and it has no type column.
                    if (item.has("movie")) {
                        val movie = item.getJSONObject("movie")

                        f.put("type", "movie")
                        f.put("year", JsonValues.putAndGet(movie,"title", f, "title","year"))

                        JsonIds.putInt(movie, "ids", "trakt", f, "trakt_id")
                        JsonValues.putString(movie, "ids", "slug", f, "slug")
                        JsonValues.putString(movie, "ids", "imdb", f, "imdb")
                        JsonIds.putInt(movie, "ids", "tmdb", f, "tmdb")
                    }

                    // Metadata is optional per item. When it is present, all six fields are
                    // required, and a missing one throws.
                    if (item.has("metadata")) {
                        val meta = item.getJSONObject("metadata")

                        f.put("media_type", meta.getString("media_type"))
                        f.put("resolution", meta.getString("resolution"))
                        f.put("hdr", meta.getString("hdr"))
                        f.put("audio", meta.getString("audio"))
                        f.put("audio_channels", meta.getString("audio_channels"))
                        // The JSON key 3d is stored in the column thd, as a boolean.
                        f.put("thd", meta.getBoolean("3d"))
                    }

                    db.insertCollection(f)
                }
            }
            3 -> {
                // Clears only show rows from collection. Each collected episode then becomes its
                // own collection row.
                val db: CacheDatabase = dbHolder.database as CacheDatabase

                // delete old records
                db.writableDatabase.delete("collection", "type = ?", arrayOf("show"))

                // loop through records in response
                val items = JSONArray(showResponse)
                for (j in 0 until items.length()) {
                    val item = items.getJSONObject(j)

                    val f = ContentValues()
                    // Shows use the last_ prefixed timestamps where movies use collected_at and
                    // updated_at.
                    f.put("collected_at", item.getString("last_collected_at"))
                    f.put("updated_at", item.getString("last_updated_at"))

                    // A show item without a show object writes no rows at all, unlike kind 2,
                    // which inserts incomplete items.
                    if (item.has("show")) {
                        val show = item.getJSONObject("show")

                        // g starts as a copy of f, so every episode row built from it inherits the
                        // show-level timestamps and ids.
                        val g = ContentValues(f)
                        g.put("type", "show")
                        g.put("year", JsonValues.putAndGet(show,"title", g, "title","year"))
                        JsonIds.putInt(show, "ids", "trakt", g, "trakt_id")
                        JsonValues.putString(show, "ids", "slug", g, "slug")
                        JsonIds.putInt(show, "ids", "tvdb", g, "tvdb")
                        JsonValues.putString(show, "ids", "imdb", g, "imdb")
                        JsonIds.putInt(show, "ids", "tmdb", g, "tmdb")

                        // seasons is required whenever show is present. For example, a show with 2
                        // seasons of 3 episodes each produces 6 rows that share all of g's
                        // columns. A show with an empty seasons array produces none.
                        val seasons = item.getJSONArray("seasons")
                        for(k in 0 until seasons.length()) {
                            val season = seasons.getJSONObject(k)
                            val seasonNumber = season.getInt("number")

                            val episodes = season.getJSONArray("episodes")
                            for(a in 0 until episodes.length()){
                                val episode = episodes.getJSONObject(a)

                                // A fresh copy of g is made for each episode, so season, number
                                // and metadata from one episode never carry over into the next.
                                val h = ContentValues(g)
                                h.put("season", seasonNumber)
                                h.put("number", episode.getInt("number"))
                                // This replaces the show-level collected_at copied from f with the
                                // episode's own time. updated_at stays at the show level.
                                h.put("collected_at", episode.getString("collected_at"))

                                if (episode.has("metadata")) {
                                    val meta = episode.getJSONObject("metadata")

                                    h.put("media_type", meta.getString("media_type"))
                                    h.put("resolution", meta.getString("resolution"))
                                    h.put("hdr", meta.getString("hdr"))
                                    h.put("audio", meta.getString("audio"))
                                    h.put("audio_channels", meta.getString("audio_channels"))
                                    h.put("thd", meta.getBoolean("3d"))
                                }

                                // Rows are inserted without a duplicate check. This relies on the
                                // show-type delete above to avoid piling up rows across syncs.
                                db.insertCollection(h)
                            }
                        }
                    }
                }
            }
            4 -> {
                // The whole favorite table is cleared, with no type filter, because this response
                // holds every favorited type.
                val db: CacheDatabase = dbHolder.database as CacheDatabase

                // delete old records
                db.writableDatabase.delete("favorite", null, null)

                // loop through records in response
                val items = JSONArray(showResponse)
                for (j in 0 until items.length()) {

                    val item = items.getJSONObject(j)
                    // Only movie and show get their title and ids filled in below. Any other type
                    // keeps just rank, listed_at, notes and type.
                    val type = item.getString("type")

                    val f = ContentValues()
                    f.put("rank", item.getInt("rank"))
                    f.put("listed_at", item.getString("listed_at"))
                    f.put("notes", item.getString("notes"))
                    f.put("type", type)

                    // The movie and show branches differ only in the key read and in shows also
                    // carrying a tvdb id.
                    if (type == "movie") {
                        val movie = item.getJSONObject("movie")

                        f.put("year", JsonValues.putAndGet(movie,"title", f, "title","year"))
                        JsonIds.putInt(movie, "ids", "trakt", f, "trakt_id")
                        JsonValues.putString(movie, "ids", "slug", f, "slug")
                        JsonValues.putString(movie, "ids", "imdb", f, "imdb")
                        JsonIds.putInt(movie, "ids", "tmdb", f, "tmdb")
                    } else if (type == "show") {
                        val show = item.getJSONObject("show")

                        f.put("year", JsonValues.putAndGet(show,"title", f, "title","year"))
                        JsonIds.putInt(show, "ids", "trakt", f, "trakt_id")
                        JsonValues.putString(show, "ids", "slug", f, "slug")
                        JsonIds.putInt(show, "ids", "tvdb", f, "tvdb")
                        JsonValues.putString(show, "ids", "imdb", f, "imdb")
                        JsonIds.putInt(show, "ids", "tmdb", f, "tmdb")
                    }

                    // does this record exist already?
                    val cursor: Cursor =
                        db.writableDatabase.query("favorite", arrayOf("id"), "trakt_id = ? AND type = ?", arrayOf(f.getAsInteger("trakt_id").toString(), f.getAsString("type")), null, null, null)

                    // The table was emptied above, so a match can only be a row written earlier
                    // from this same response. A repeated movie or show is therefore overwritten
                    // with the later item's values rather than inserted twice.
                    if (cursor.count > 0) { // update record
                        db.writableDatabase.update("favorite", f, "trakt_id = ? AND type = ?", arrayOf(f.getAsInteger("trakt_id").toString(), f.getAsString("type")))
                    } else { // insert record
                        db.writableDatabase.insert("favorite", null, f)
                    }

                    // The cursor is only used for its count and is closed once per item, after the
                    // write.
                    cursor.close()
                }
            }
            5 -> {
                // The whole history table is cleared, then refilled from the response.
                val db: CacheDatabase = dbHolder.database as CacheDatabase

                // delete old records
                db.writableDatabase.delete("history", null, null)

                // loop through records in response
                val items = JSONArray(showResponse)
                for (j in 0 until items.length()) {

                    val item = items.getJSONObject(j)
                    val type = item.getString("type")

                    val f = ContentValues()
                    f.put("watched_at", item.getString("watched_at"))
                    // The JSON key action goes into the column action_.
                    f.put("action_", item.getString("action"))
                    f.put("type", type)

                    if (type == "movie") {
                        val movie = item.getJSONObject("movie")

                        f.put("year", JsonValues.putAndGet(movie,"title", f, "title","year"))
                        JsonIds.putInt(movie, "ids", "trakt", f, "trakt_id")
                        JsonValues.putString(movie, "ids", "slug", f, "slug")
                        JsonValues.putStringOptional(movie, "ids", "imdb", f, "imdb")
                        // Missing optional ids are stored as -1 through optInt, instead of
                        // throwing the way getInt would.
                        f.put("tmdb", movie.getJSONObject("ids").optInt("tmdb", -1))
                    } else if (type == "episode") {
                        val episode = item.getJSONObject("episode")
                        val show = item.getJSONObject("show")

                        f.put("season", episode.getInt("season"))
                        f.put("number", episode.getInt("number"))
                        f.put("title", episode.getString("title"))
                        // For episodes, trakt_id holds the episode's own id, not the show's. The
                        // show id goes to show_trakt_id below.
                        f.put("trakt_id", episode.getJSONObject("ids").getInt("trakt"))
                        f.put("tvdb", episode.getJSONObject("ids").optInt("tvdb", -1))
                        JsonValues.putStringOptional(episode, "ids", "imdb", f, "imdb")
                        f.put("tmdb", episode.getJSONObject("ids").optInt("tmdb", -1))

                        // Show fields use show_ prefixed columns, so one row describes both the
                        // episode and its show.
                        f.put("show_year", JsonValues.putAndGet(show,"title", f, "show_title","year"))
                        JsonIds.putInt(show, "ids", "trakt", f, "show_trakt_id")
                        JsonValues.putString(show, "ids", "slug", f, "show_slug")
                        f.put("show_tvdb", show.getJSONObject("ids").optInt("tvdb", -1))
                        JsonValues.putStringOptional(show, "ids", "imdb", f, "show_imdb")
                        f.put("show_tmdb", show.getJSONObject("ids").optInt("tmdb", -1))
                    }

                    // does this record exist already?
                    val cursor: Cursor =
                        db.writableDatabase.query("history", arrayOf("id"), "trakt_id = ? AND type = ?", arrayOf(f.getAsInteger("trakt_id").toString(), f.getAsString("type")), null, null, null)

                    // The key is trakt_id plus type, so repeated plays collapse into one row. For
                    // example, one episode watched twice arrives as two items with the same
                    // episode id. The second item updates the first row, and its watched_at and
                    // action_ are the ones kept.
                    if (cursor.count > 0) { // update record
                        db.writableDatabase.update("history", f, "trakt_id = ? AND type = ?", arrayOf(f.getAsInteger("trakt_id").toString(), f.getAsString("type")))
                    } else { // insert record
                        db.writableDatabase.insert("history", null, f)
                    }

                    cursor.close()
                }
            }
            // The whole rating table is cleared, and the response may mix movie, show, season and
            // episode entries.
            6 -> {
                val db: CacheDatabase = dbHolder.database as CacheDatabase

                // delete old records
                db.writableDatabase.delete("rating", null, null)

                // loop through records in response
                val ratings = JSONArray(showResponse)
                for (j in 0 until ratings.length()) {

                    val rating = ratings.getJSONObject(j)
                    val type = rating.getString("type")

                    val f = ContentValues()
                    // putAndGet receives rated_at, and whatever it returns is stored as rating.
                    f.put("rating", JsonValues.putAndGet(rating,"rated_at", f, "rated_at","rating"))
                    f.put("type", type)

                    if (type == "movie") {
                        // The variable is named show but holds the movie object. Its fields are
                        // stored in the same columns a show rating uses.
                        val show = rating.getJSONObject("movie")

                        f.put("year", JsonValues.putAndGet(show,"title", f, "title","year"))
                        JsonIds.putInt(show, "ids", "trakt", f, "trakt_id")
                        JsonValues.putString(show, "ids", "slug", f, "slug")
                        JsonValues.putString(show, "ids", "imdb", f, "imdb")
                        JsonIds.putInt(show, "ids", "tmdb", f, "tmdb")
                    } else if (type == "show") {
                        val show = rating.getJSONObject("show")

                        f.put("year", JsonValues.putAndGet(show,"title", f, "title","year"))
                        JsonIds.putInt(show, "ids", "trakt", f, "trakt_id")
                        JsonValues.putString(show, "ids", "slug", f, "slug")
                        JsonIds.putInt(show, "ids", "tvdb", f, "tvdb")
                        JsonValues.putString(show, "ids", "imdb", f, "imdb")
                        JsonIds.putInt(show, "ids", "tmdb", f, "tmdb")
                    } else if (type == "season") {
                        val season = rating.getJSONObject("season")
                        val show = rating.getJSONObject("show")

                        f.put("season", season.getInt("number"))
                        // A season's tvdb id is read with getInt, so a season rating whose ids
                        // lack tvdb throws and ends the whole branch.
                        f.put("tvdb", season.getJSONObject("ids").getInt("tvdb"))
                        JsonIds.putInt(season, "ids", "tmdb", f, "tmdb")

                        f.put("show_year", JsonValues.putAndGet(show,"title", f, "show_title","year"))
                        JsonIds.putInt(show, "ids", "trakt", f, "show_trakt_id")
                        JsonValues.putString(show, "ids", "slug", f, "show_slug")
                        JsonIds.putInt(show, "ids", "tvdb", f, "show_tvdb")
                        JsonValues.putString(show, "ids", "imdb", f, "show_imdb")
                        JsonIds.putInt(show, "ids", "tmdb", f, "show_tmdb")
                    } else if (type == "episode") {
                        val episode = rating.getJSONObject("episode")
                        val show = rating.getJSONObject("show")

                        // Episode ratings set both the episode's own trakt_id and the show_
                        // columns. Only the show_ columns and the numbers are used as the key
                        // below.
                        f.put("season", episode.getInt("season"))
                        f.put("number", episode.getInt("number"))
                        f.put("title", episode.getString("title"))
                        f.put("trakt_id", episode.getJSONObject("ids").getInt("trakt"))
                        JsonIds.putInt(episode, "ids", "tvdb", f, "tvdb")
                        JsonValues.putString(episode, "ids", "imdb", f, "imdb")
                        JsonIds.putInt(episode, "ids", "tmdb", f, "tmdb")

                        f.put("show_year", JsonValues.putAndGet(show,"title", f, "show_title","year"))
                        JsonIds.putInt(show, "ids", "trakt", f, "show_trakt_id")
                        JsonValues.putString(show, "ids", "slug", f, "show_slug")
                        JsonIds.putInt(show, "ids", "tvdb", f, "show_tvdb")
                        JsonValues.putString(show, "ids", "imdb", f, "show_imdb")
                        JsonIds.putInt(show, "ids", "tmdb", f, "show_tmdb")
                    }

                    // does this record exist already?
                    val cursor: Cursor
                    val selection: String
                    val selectionArgs: Array<String?>
                    // The key depends on type. Movies and shows are keyed by trakt_id, a season by
                    // its show and season number, and an episode by its show, season and episode
                    // number. selectionArgs allows nulls because getAsString and getAsInteger can
                    // return null.
                    when (f.getAsString("type")) {
                        "movie", "show" -> {
                            selection = "trakt_id = ? AND type = ?"
                            selectionArgs = arrayOf(f.getAsInteger("trakt_id").toString(), f.getAsString("type"))
                        }
                        "season" -> {
                            // For example, two ratings of season 2 of the same show match on
                            // show_trakt_id, season 2 and type season. The later one updates the
                            // earlier row.
                            selection = "show_trakt_id = ? AND season = ? AND type = ?"
                            selectionArgs = arrayOf(f.getAsInteger("show_trakt_id").toString(), f.getAsInteger("season").toString(), f.getAsString("type"))
                        }
                        "episode" -> {
                            // An episode is identified by its position in the show rather than by
                            // the episode trakt_id that was also stored.
                            selection = "show_trakt_id = ? AND season = ? AND number = ? AND type = ?"
                            selectionArgs = arrayOf(f.getAsInteger("show_trakt_id").toString(), f.getAsInteger("season").toString(), f.getAsInteger("number").toString(), f.getAsString("type"))
                        }
                        else -> {
                            selection = "trakt_id = ? AND type = ?"
                            selectionArgs = arrayOf(f.getAsInteger("trakt_id").toString(), f.getAsString("type"))
                        }
                    }
                    // The same selection and args are reused for both the lookup and the update,
                    // so the row found and the row changed always match.
                    cursor =
                        db.writableDatabase.query("rating", arrayOf("id"), selection, selectionArgs, null, null, null)

                    // After the clear above, only a duplicate from earlier in this same response
                    // can match here.
                    if (cursor.count > 0) { // update record
                        db.writableDatabase.update("rating", f, selection, selectionArgs)
                    } else { // insert record
                        db.writableDatabase.insert("rating", null, f)
                    }

                    cursor.close()
                }
            }
            // The whole user_lists table is cleared. Every field read below is required, so a list
            // missing any of them throws.
            7 -> {
                val db: CacheDatabase = dbHolder.database as CacheDatabase

                // delete old records
                db.writableDatabase.delete("user_lists", null, null)

                // loop through records in response
                val items = JSONArray(showResponse)
                for (j in 0 until items.length()) {
                    val item = items.getJSONObject(j)

                    val f = ContentValues()
                    f.put("name", item.getString("name"))
                    f.put("description", item.getString("description"))
                    f.put("privacy", item.getString("privacy"))
                    f.put("share_link", item.getString("share_link"))
                    f.put("type", item.getString("type"))
                    // display_numbers and allow_comments are stored as booleans. item_count,
                    // comment_count and likes are stored as integers.
                    f.put("display_numbers", item.getBoolean("display_numbers"))
                    f.put("allow_comments", item.getBoolean("allow_comments"))
                    f.put("sort_by", item.getString("sort_by"))
                    f.put("sort_how", item.getString("sort_how"))
                    f.put("created_at", item.getString("created_at"))
                    f.put("updated_at", item.getString("updated_at"))
                    f.put("item_count", item.getInt("item_count"))
                    f.put("comment_count", item.getInt("comment_count"))
                    f.put("likes", item.getInt("likes"))

                    val ids = item.getJSONObject("ids")
                    // trakt_id here comes from the list's own ids and is the only key used for the
                    // upsert below.
                    f.put("trakt_id", ids.getInt("trakt"))
                    f.put("slug", ids.getString("slug"))

                    // does this record exist already?
                    val cursor: Cursor =
                        db.writableDatabase.query("user_lists", arrayOf("id"), "trakt_id = ?", arrayOf(f.getAsInteger("trakt_id").toString()), null, null, null)

                    // Unlike the other tables, lists are keyed by trakt_id alone, without a type.
                    if (cursor.count > 0) {
                        // update record
                        db.writableDatabase.update("user_lists", f, "trakt_id = ?", arrayOf(f.getAsInteger("trakt_id").toString()))
                    } else {
                        // insert record
                        db.writableDatabase.insert("user_lists", null, f)
                    }

                    cursor.close()
                }
            }
            // Clears only movie rows from watched. The show rows written by kind 9 are kept.
            8 -> {
                val db: CacheDatabase = dbHolder.database as CacheDatabase

                // delete old records
                db.writableDatabase.delete("watched", "type = ?", arrayOf("movie"))

                // loop through records in response
                val items = JSONArray(showResponse)
                for (j in 0 until items.length()) {
                    val item = items.getJSONObject(j)

                    val f = ContentValues()
                    f.put("plays", item.getInt("plays"))
                    f.put("last_watched_at", item.getString("last_watched_at"))
                    f.put("last_updated_at", item.getString("last_updated_at"))

                    // Items without a movie object are skipped entirely, so no row is written for
                    // them.
                    if (item.has("movie")) {
                        val movie = item.getJSONObject("movie")

                        f.put("type", "movie")
                        f.put("year", JsonValues.putAndGet(movie,"title", f, "title","year"))
                        JsonIds.putInt(movie, "ids", "trakt", f, "trakt_id")
                        JsonValues.putString(movie, "ids", "slug", f, "slug")
                        JsonValues.putString(movie, "ids", "imdb", f, "imdb")
                        // A missing tmdb id becomes -1. The imdb id, by contrast, goes through
                        // putString.
                        f.put("tmdb", movie.getJSONObject("ids").optInt("tmdb", -1))

                        // does this record exist already?
                        val cursor: Cursor =
                            db.writableDatabase.query("watched", arrayOf("id"), "trakt_id = ? AND type = ?", arrayOf(
                                f.getAsInteger("trakt_id").toString(),
                                f.getAsString("type")
                            ), null, null, null)

                        // After the movie-only delete, a match here can only come from an earlier
                        // item in this response with the same trakt_id.
                        if (cursor.count > 0) {
                            // update record
                            db.writableDatabase.update("watched", f, "trakt_id = ? AND type = ?", arrayOf(
                                f.getAsInteger("trakt_id").toString(),
                                f.getAsString("type")
                            ))
                        } else {
                            // insert record
                            db.writableDatabase.insert("watched", null, f)
                        }

                        cursor.close()
                    }
                }
            }
            // Clears only show rows from watched. It then rewrites one watched row per show and
            // that show's rows in season_episode_watched.
            9 -> {
                val db: CacheDatabase = dbHolder.database as CacheDatabase

                // delete old records
                db.writableDatabase.delete("watched", "type = ?", arrayOf("show"))

                // loop through records in response
                val items = JSONArray(showResponse)
                for (j in 0 until items.length()) {
                    val item = items.getJSONObject(j)

                    val f = ContentValues()
                    f.put("plays", item.getInt("plays"))
                    f.put("last_watched_at", item.getString("last_watched_at"))
                    f.put("last_updated_at", item.getString("last_updated_at"))

                    if (item.has("show")) {
                        val show = item.getJSONObject("show")
                        // The show's trakt id is read once and reused: as the watched row's
                        // trakt_id, as the delete key, and on every episode row below.
                        val showTraktId = show.getJSONObject("ids").getInt("trakt")
                        // tmdb falls back to -1 when absent. That same value is copied to every
                        // episode row as show_tmdb_id.
                        val showTmdbId = show.getJSONObject("ids").optInt("tmdb", -1)

                        // does this record exist already?
                        val cursor: Cursor

                        // g copies the plays and timestamps from f, and f is not used again after
                        // this.
                        val g = ContentValues(f)
                        g.put("type", "show")
                        g.put("year", JsonValues.putAndGet(show,"title", g, "title","year"))
                        g.put("trakt_id", showTraktId)
                        JsonValues.putString(show, "ids", "slug", g, "slug")
                        g.put("tvdb", show.getJSONObject("ids").optInt("tvdb", -1))
                        JsonValues.putStringOptional(show, "ids", "imdb", g, "imdb")
                        g.put("tmdb", showTmdbId)

                        // The show row is upserted on trakt_id plus type show, so a show listed
                        // twice keeps the later item's values.
                        cursor = db.writableDatabase.query("watched", arrayOf("id"), "trakt_id = ? AND type = ?", arrayOf(g.getAsInteger("trakt_id").toString(), g.getAsString("type")), null, null, null)

                        if (cursor.count > 0) {
                            // update record
                            db.writableDatabase.update("watched", g, "trakt_id = ? AND type = ?", arrayOf(
                                g.getAsInteger("trakt_id").toString(),
                                g.getAsString("type")
                            ))
                        } else {
                            // insert record
                            db.writableDatabase.insert("watched", null, g)
                        }

                        cursor.close()

                        // Delete old watched episodes for this show
                        db.writableDatabase.delete("season_episode_watched", "show_trakt_id = ?", arrayOf(showTraktId.toString()))

                        // Insert watched episodes
                        val seasons = item.getJSONArray("seasons")
                        // The delete just above removes episode rows only for this show. Shows
                        // missing from the response keep their old season_episode_watched rows,
                        // because this table is never cleared as a whole.
                        for (seasonIdx in 0 until seasons.length()) {
                            val season = seasons.getJSONObject(seasonIdx)
                            val seasonNumber = season.getInt("number")

                            val episodes = season.getJSONArray("episodes")
                            for (episodeIdx in 0 until episodes.length()) {
                                val episode = episodes.getJSONObject(episodeIdx)
                                val episodeNumber = episode.getInt("number")

                                // Each episode row carries its own plays and last_watched_at,
                                // together with both show ids, the season number and the episode
                                // number.
                                val episodeData = ContentValues().apply {
                                    put("show_trakt_id", showTraktId)
                                    put("show_tmdb_id", showTmdbId)
                                    put("season_number", seasonNumber)
                                    put("episode_number", episodeNumber)
                                    put("plays", episode.getInt("plays"))
                                    put("last_watched_at", episode.getString("last_watched_at"))
                                }
                                // No existence check is made. The per-show delete before this loop
                                // is what stops rows from repeating across syncs.
                                db.insertSeasonEpisode(episodeData)
                            }
                        }
                    }
                }
            }
            
            else -> {
                // Any kind not listed above writes the watchlist, so an unexpected kind value
                // replaces watchlist contents. The whole table is cleared first.
                val db: CacheDatabase = dbHolder.database as CacheDatabase

                // delete old records
                db.writableDatabase.delete("watchlist", null, null)

                // loop through records in response
                val items = JSONArray(showResponse)
                for (j in 0 until items.length()) {

                    val item = items.getJSONObject(j)
                    // The type selects which nested object is read. The row structure mirrors the
                    // rating branch, with rank, listed_at and notes in place of the rating fields.
                    val type = item.getString("type")

                    val f = ContentValues()
                    f.put("rank", item.getInt("rank"))
                    f.put("listed_at", item.getString("listed_at"))
                    f.put("notes", item.getString("notes"))
                    f.put("type", type)

                    if (type == "movie") {
                        val movie = item.getJSONObject("movie")

                        f.put("year", JsonValues.putAndGet(movie,"title", f, "title","year"))
                        JsonIds.putInt(movie, "ids", "trakt", f, "trakt_id")
                        JsonValues.putString(movie, "ids", "slug", f, "slug")
                        JsonValues.putString(movie, "ids", "imdb", f, "imdb")
                        JsonIds.putInt(movie, "ids", "tmdb", f, "tmdb")
                    } else if (type == "show") {
                        // The variable is named movie but holds the show object.
                        val movie = item.getJSONObject("show")

                        f.put("year", JsonValues.putAndGet(movie,"title", f, "title","year"))
                        JsonIds.putInt(movie, "ids", "trakt", f, "trakt_id")
                        JsonValues.putString(movie, "ids", "slug", f, "slug")
                        JsonIds.putInt(movie, "ids", "tvdb", f, "tvdb")
                        JsonValues.putString(movie, "ids", "imdb", f, "imdb")
                        JsonIds.putInt(movie, "ids", "tmdb", f, "tmdb")
                    } else if (type == "season") {
                        val season = item.getJSONObject("season")
                        val show = item.getJSONObject("show")

                        f.put("season", season.getInt("number"))
                        // As in ratings, a season's tvdb id is required, and its absence throws.
                        f.put("tvdb", season.getJSONObject("ids").getInt("tvdb"))
                        JsonIds.putInt(season, "ids", "tmdb", f, "tmdb")

                        f.put("show_year", JsonValues.putAndGet(show,"title", f, "show_title","year"))
                        JsonIds.putInt(show, "ids", "trakt", f, "show_trakt_id")
                        JsonValues.putString(show, "ids", "slug", f, "show_slug")
                        JsonIds.putInt(show, "ids", "tvdb", f, "show_tvdb")
                        JsonValues.putString(show, "ids", "imdb", f, "show_imdb")
                        JsonIds.putInt(show, "ids", "tmdb", f, "show_tmdb")
                    } else if (type == "episode") {
                        val episode = item.getJSONObject("episode")
                        val show = item.getJSONObject("show")

                        f.put("season", episode.getInt("season"))
                        f.put("number", episode.getInt("number"))
                        f.put("title", episode.getString("title"))
                        f.put("trakt_id", episode.getJSONObject("ids").getInt("trakt"))
                        JsonIds.putInt(episode, "ids", "tvdb", f, "tvdb")
                        JsonValues.putString(episode, "ids", "imdb", f, "imdb")
                        JsonIds.putInt(episode, "ids", "tmdb", f, "tmdb")

                        f.put("show_year", JsonValues.putAndGet(show,"title", f, "show_title","year"))
                        JsonIds.putInt(show, "ids", "trakt", f, "show_trakt_id")
                        JsonValues.putString(show, "ids", "slug", f, "show_slug")
                        JsonIds.putInt(show, "ids", "tvdb", f, "show_tvdb")
                        JsonValues.putString(show, "ids", "imdb", f, "show_imdb")
                        JsonIds.putInt(show, "ids", "tmdb", f, "show_tmdb")
                    }

                    // does this record exist already?
                    val cursor: Cursor
                    val selection: String
                    val selectionArgs: Array<String?>
                    // The keys are the same as in the rating branch: trakt_id for movies and
                    // shows, show and season for seasons, and show, season and number for
                    // episodes.
                    when (f.getAsString("type")) {
                        "movie", "show" -> {
                            selection = "trakt_id = ? AND type = ?"
                            selectionArgs = arrayOf(f.getAsInteger("trakt_id").toString(), f.getAsString("type"))
                        }
                        "season" -> {
                            selection = "show_trakt_id = ? AND season = ? AND type = ?"
                            selectionArgs = arrayOf(f.getAsInteger("show_trakt_id").toString(), f.getAsInteger("season").toString(), f.getAsString("type"))
                        }
                        "episode" -> {
                            selection = "show_trakt_id = ? AND season = ? AND number = ? AND type = ?"
                            selectionArgs = arrayOf(f.getAsInteger("show_trakt_id").toString(), f.getAsInteger("season").toString(), f.getAsInteger("number").toString(), f.getAsString("type"))
                        }
                        else -> {
                            selection = "trakt_id = ? AND type = ?"
                            selectionArgs = arrayOf(f.getAsInteger("trakt_id").toString(), f.getAsString("type"))
                        }
                    }
                    // The lookup and the write share one selection, so an update touches exactly
                    // the rows counted here.
                    cursor = db.writableDatabase.query("watchlist", arrayOf("id"), selection, selectionArgs, null, null, null)

                    // Because the table was emptied above, a match means the same entry appeared
                    // earlier in this response, and the later entry overwrites it.
                    if (cursor.count > 0) { // update existing record
                        db.writableDatabase.update("watchlist", f, selection, selectionArgs)
                    } else { // insert record
                        db.writableDatabase.insert("watchlist", null, f)
                    }

                    cursor.close()
                }
            }
        }
    }

    /**
     * Handles kind 0. It replaces the episode rows of calendar and leaves the movie rows from kind
     * 1 in place. Every item must have first_aired, an episode with season, number, title and a
     * trakt id, and a show with a trakt id and slug. Any other missing field throws.
     */
    private fun saveCalendarEpisodes(showResponse: String) {
        val db: CacheDatabase = dbHolder.database as CacheDatabase

        // delete old records
        db.writableDatabase.delete("calendar", "type = ?", arrayOf("episode"))

        // loop through records in response
        val items = JSONArray(showResponse)
        for (j in 0 until items.length()) {

            val item = items.getJSONObject(j)
            // first_aired is stored as air_date, the same column that kind 1 fills from released.
            val air_date = item.getString("first_aired")
            val episode = item.getJSONObject("episode")
            val show = item.getJSONObject("show")

            val f = ContentValues()
            f.put("type", "episode")
            f.put("air_date", air_date)

            f.put("season", episode.getInt("season"))
            f.put("number", episode.getInt("number"))
            // Episode fields use episode_ prefixed columns and show fields use show_ prefixed
            // columns, so both sit in one calendar row.
            f.put("episode_title", episode.getString("title"))

            // The episode's trakt id is read with getInt and is required. Its other ids go through
            // the Optional helpers.
            f.put("episode_trakt_id", episode.getJSONObject("ids").getInt("trakt"))
            JsonIds.putIntOptional(episode, "ids", "tvdb", f, "episode_tvdb")
            JsonValues.putStringOptional(episode, "ids", "imdb", f, "episode_imdb")
            JsonIds.putIntOptional(episode, "ids", "tmdb", f, "episode_tmdb")

            f.put("show_year", JsonValues.putAndGet(show,"title", f, "show_title","year"))
            JsonIds.putInt(show, "ids", "trakt", f, "show_trakt_id")
            JsonValues.putString(show, "ids", "slug", f, "show_slug")
            JsonIds.putIntOptional(show, "ids", "tvdb", f, "show_tvdb")
            JsonValues.putStringOptional(show, "ids", "imdb", f, "show_imdb")
            JsonIds.putIntOptional(show, "ids", "tmdb", f, "show_tmdb")

            // Rows are inserted without checking for existing ones. The episode-type delete at the
            // start is what keeps them from building up across syncs.
            db.insertCalendar(f)
        }
    }
}
