package season

import com.wirelessalien.android.moviedb.data.Episode

// A TMDB season with its episodes.
data class SeasonDetails(
    val episodes: List<Episode>,
    val name: String,
    val overview: String,
    val posterPath: String,
    val voteAverage: Double
)
