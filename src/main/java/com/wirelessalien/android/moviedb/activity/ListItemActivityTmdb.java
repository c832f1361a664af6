package com.wirelessalien.android.moviedb.activity;

import android.os.Bundle;

// The items of one TMDB list, its id given as the "listId" extra.
public class ListItemActivityTmdb extends TmdbListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(1, 9);
        adapter.load("list/" + getIntent().getStringExtra("listId"), null, false);
    }
}
