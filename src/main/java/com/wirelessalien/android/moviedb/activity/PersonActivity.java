/*
 * Uses TmdbListActivity's list with navigation type 2 and load-state kind 10, shows the search
 * field, and routes each debounced text through DispatchRunnable kind 15; performSearch then picks
 * the TMDB path for the adapter.
 */
package com.wirelessalien.android.moviedb.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.dispatch.DispatchRunnable;

// Popular people from TMDB; typing in the search field searches people after a short pause.
public class PersonActivity extends TmdbListActivity {
    private final Handler searchHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(2, 10);
        binding.searchField.setVisibility(View.VISIBLE);
        binding.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchHandler.removeCallbacksAndMessages(null);
                // Only the last text within 500 ms survives the removal above, so one search runs
                // per pause in typing.
                searchHandler.postDelayed(new DispatchRunnable(s.toString(), 15, PersonActivity.this), 500);
            }
        });
        // The first load takes the empty-query branch, so the popular list shows before anything
        // is typed.
        performSearch("");
    }

    public void performSearch(String query) {
        // Only an empty string counts as no query: a text of two spaces is still searched as a
        // person name.
        if (query.isEmpty()) {
            adapter.load("person/popular", null, false);
        } else {
            adapter.load("search/person", query, false);
        }
    }
}
