/*
 * Value record of one episode; equals and hashCode compare all six fields.
 */
package app.ui

data class EpisodeInfo(
    val showId: Int,
    val title: String,
    val season: Int,
    val episode: Int,
    val name: String,
    val info: String?
)
