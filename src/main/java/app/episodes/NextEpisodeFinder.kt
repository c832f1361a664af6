/*
 * Finds the episode that follows a given one for a movie: first a higher episode number in the
 * same season, otherwise the lowest episode of the next higher season. It caches the given
 * episode, reads the movie's title and info from the database, and passes the result, which may be
 * null, with the original ids to EpisodeResultCoroutine on the main dispatcher.
 */
package app.episodes

import app.ui.EpisodeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NextEpisodeFinder(
    private val repository: EpisodeDatabase,
    private val onResult: EpisodeResultCallback
) {

    suspend fun findNextEpisode(movieId: Int, seasonNumber: Int, episodeNumber: Int, cacheKey: String) {
        // Cache this episode
        repository.dbHelper.cacheEpisodeNumbers(cacheKey, movieId, seasonNumber, listOf(episodeNumber))

        // Get movie title
        val title = repository.dbHelper.readableDatabase.use { db ->
            val cursor = db.query("movies", arrayOf("title"), "movie_id = ?", arrayOf(movieId.toString()), null, null, null)
            // The title stays null when no movie row matches, so no next episode is searched for.
            val movieTitle = if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow("title")) else null
            cursor.close()
            movieTitle
        }

        var nextEpisode: EpisodeInfo? = null
        if (title != null) {
            val info = repository.dbHelper.readableDatabase.use { db -> EpisodeDatabase.readMovieInfo(db, movieId) }

            // Try next episode within same season
            val episodes = repository.getEpisodeNumbers(movieId, seasonNumber).sorted()
            // The list is sorted ascending, so this picks the smallest higher number; for episodes
            // [1, 3, 5], current 3 gives 5 and current 5 gives null.
            val nextEp = episodes.firstOrNull { it > episodeNumber }
            if (nextEp != null) {
                nextEpisode = EpisodeInfo(movieId, title, seasonNumber, nextEp, "Episode $nextEp", info)
            } else {
                // Try next season
                val seasons = repository.getSeasonNumbers(movieId).sorted()
                val nextSeason = seasons.firstOrNull { it > seasonNumber }
                if (nextSeason != null) {
                    val seasonEpisodes = repository.getEpisodeNumbers(movieId, nextSeason)
                    // An empty next season gives no result; later seasons are not tried.
                    val firstEp = seasonEpisodes.minOrNull()
                    if (firstEp != null) {
                        nextEpisode = EpisodeInfo(movieId, title, nextSeason, firstEp, "Episode $firstEp", info)
                    }
                }
            }
        }

        // Post result back to the UI thread
        withContext(Dispatchers.Main) { app.episodes.EpisodeResultCoroutine(nextEpisode, repository, movieId, seasonNumber, episodeNumber) }
    }
}
