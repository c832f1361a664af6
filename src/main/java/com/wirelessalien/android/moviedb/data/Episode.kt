package com.wirelessalien.android.moviedb.data

// One episode of a TMDB season.
data class Episode(
    val id: Int,
    val airDate: String,
    val episodeNumber: Int,
    val name: String,
    val overview: String,
    val runtime: Int,
    val stillPath: String,
    val voteAverage: Double
)
