/*
 * For each movies row matching the query, finds the first episode not yet watched, then publishes
 * those episodes, sorted, on the main dispatcher. The first pass reads each show's id, title,
 * watched episodes and last watched date into a JSONObject while the database is open. The second
 * pass rebuilds the season map from that JSON and walks the seasons and episodes from getSeasons
 * and getEpisodes in ascending order. A show with no seasons, or with every episode watched, adds
 * nothing.
 */
package app.episodes

import android.database.sqlite.SQLiteDatabase
import app.ui.EpisodeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class WatchedEpisodesLoader(private val db: EpisodeDatabase) {
    suspend fun load(): Unit {
        val shows: MutableList<JSONObject> = mutableListOf()
        val sqlite: SQLiteDatabase = db.dbHelper.readableDatabase
        // use closes the readable database when the block ends, so every per-show query that takes
        // database must run inside it.
        sqlite.use { database ->
            val cursor = database.query("movies", arrayOf("movie_id", "title"), "watched = ? AND movie = ?", arrayOf("2", "0"), null, null, null)
            if (cursor.moveToFirst()) {
                do {
                    val movieId: Int = cursor.getInt(cursor.getColumnIndexOrThrow("movie_id"))
                    val movieTitle = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                    val watchedEpisodes: MutableMap<Int, MutableList<Int>> = db.getWatchedEpisodes(database, movieId)
                    val lastWatchedDate: String = db.getLastWatchedDate(database, movieId)
                    // JSONObject needs string keys, so season numbers become strings, for example
                    // 3 becomes "3"; the second pass turns them back into Int.
                    val watchedEpisodesJson: Map<String, MutableList<Int>> = watchedEpisodes.mapKeys { (key: Int, _) -> key.toString() }
                    shows.add(JSONObject().apply {
                        put("id", movieId)
                        put("title", movieTitle)
                        put("watched_episodes", JSONObject(watchedEpisodesJson))
                        put("last_watched_date", lastWatchedDate)
                    })
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
        val nextEpisodes = mutableListOf<EpisodeInfo?>()
        for (show: JSONObject in shows) {
            val showId: Int = show.optInt("id")
            val showTitle: String = show.optString("title")
            val lastWatchedDate: String = show.optString("last_watched_date")
            val watchedEpisodes: Map<Int, MutableList<Int>> = show.optJSONObject("watched_episodes")?.let { jsonObject ->
                val map: MutableMap<Int, MutableList<Int>> = mutableMapOf()
                for (key: String in jsonObject.keys()) {
                    val seasonNumber = key.toInt()
                    val episodes = jsonObject.getJSONArray(seasonNumber.toString())
                    map[seasonNumber] = mutableListOf<Int>().apply {
                        for (i in 0 until episodes.length()) {
                            this.add(episodes.getInt(i))
                        }
                    }
                }
                map
            } ?: emptyMap()
            val seasons: MutableList<Int> = db.getSeasons(showId)
            // First episode, in season and episode order, that is not yet watched
            val nextEpisode: EpisodeInfo? = if (seasons.isNotEmpty()) {
                var result: EpisodeInfo? = null
                // forEach cannot stop early, so the null check skips later seasons once a match is
                // found. Example: if season 1 has episodes 1 and 2, both watched, and season 2 has
                // episodes 1 and 2 with only 1 watched, the result is season 2 episode 2.
                seasons.sorted().forEach { seasonNumber: Int ->
                    if (result == null) {
                        val episodes: MutableList<Int> = db.getEpisodes(showId, seasonNumber)
                        result = episodes.sorted().filterNot { episodeNumber ->
                            watchedEpisodes[seasonNumber]?.contains(episodeNumber) ?: false
                        }.firstOrNull()?.let { episodeNumber ->
                            EpisodeInfo(showId, showTitle, seasonNumber, episodeNumber, "Episode $episodeNumber", lastWatchedDate)
                        }
                    }
                }
                result
            } else {
                null
            }
            nextEpisode?.let { nextEpisodes.add(it) }
        }
        // Null entries are never added, so filterNotNull only changes the element type to non-null
        // EpisodeInfo.
        val episodesList: MutableList<EpisodeInfo> = nextEpisodes.filterNotNull().toMutableList()
        if (episodesList.size > 1) {
            episodesList.sortWith(EpisodeComparator)
        }
        // publishEpisodes runs on the main dispatcher, after all database reads are done.
        withContext(Dispatchers.Main) {
            publishEpisodes(db, episodesList)
        }
    }
}
