/*
 * Defines the callback a screen implements to receive episodes, a sort order for them, and two
 * helpers that forward results to that callback.
 */
package app.episodes

import app.ui.EpisodeInfo

interface EpisodeResultCallback {
    fun showEpisodes(episodes: List<EpisodeInfo>)

    fun showNextEpisode(next: EpisodeInfo?, movieId: Int, season: Int, episode: Int)
}

// Most recently watched shows first, shows never watched last, then by title.
object EpisodeComparator : Comparator<EpisodeInfo> {
    override fun compare(first: EpisodeInfo, second: EpisodeInfo): Int {
        // Reversed text order on info, so a missing info sorts as the empty string, after any
        // non-empty one.
        val byDate = (second.info ?: "").compareTo(first.info ?: "")
        return if (byDate != 0) byDate else first.title.compareTo(second.title, ignoreCase = true)
    }
}

fun publishEpisodes(database: EpisodeDatabase, episodes: List<EpisodeInfo>) {
    database.screen.showEpisodes(episodes)
}

fun EpisodeResultCoroutine(next: EpisodeInfo?, database: EpisodeDatabase, movieId: Int, season: Int, episode: Int) {
    database.screen.showNextEpisode(next, movieId, season, episode)
}
