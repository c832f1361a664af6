/*
 * A TmdbPagedFragment on the account's movie watchlist path, built with 23.
 */
package com.wirelessalien.android.moviedb.fragment;

import app.episodes.TmdbPagedFragment;

public class WatchlistFragment extends TmdbPagedFragment {
    public WatchlistFragment() {
        super(23, "account/{account}/watchlist/movies");
    }
}
