/*
 * Base for screens showing one paged TMDB list: a subclass calls showList in onCreate, after which
 * binding and adapter are set and the subclass asks the adapter to load a path.
 */
package com.wirelessalien.android.moviedb.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wirelessalien.android.moviedb.databinding.ListScreenBinding;

import app.ui.TmdbPagedAdapter;
import app.ui.callbacks.UiCallback;

// A screen of TMDB rows (ListScreenBinding) whose adapter reports its load states to UiCallback(loadStateKind, this).
public abstract class TmdbListActivity extends FragmentActivity {
    public ListScreenBinding binding;
    public TmdbPagedAdapter adapter;

    protected void showList(int navigationType, int loadStateKind) {
        // binding and adapter stay null until this runs, so showList must come before any load
        // call.
        binding = ListScreenBinding.inflate(getLayoutInflater(), null);
        setContentView(binding.root);
        adapter = new TmdbPagedAdapter(this, navigationType);
        adapter.addLoadStateListener(new UiCallback(loadStateKind, this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }
}
