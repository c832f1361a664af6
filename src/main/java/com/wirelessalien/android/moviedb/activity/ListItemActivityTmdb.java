package com.wirelessalien.android.moviedb.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wirelessalien.android.moviedb.databinding.ListScreenBinding;

import app.ui.TmdbPagedAdapter;
import app.ui.callbacks.UiCallback;

// The items of one TMDB list, its id given as the "listId" extra.
public class ListItemActivityTmdb extends FragmentActivity {
    public ListScreenBinding binding;
    public TmdbPagedAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListScreenBinding.inflate(getLayoutInflater(), null);
        setContentView(binding.root);
        adapter = new TmdbPagedAdapter(this, 1);
        adapter.addLoadStateListener(new UiCallback(9, this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        adapter.load("list/" + getIntent().getStringExtra("listId"), null, false);
    }
}
