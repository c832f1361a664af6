package com.wirelessalien.android.moviedb.data

// One image of a movie or show as TMDB lists it (file_path is relative to the image host).
data class MovieImage(val filePath: String)
