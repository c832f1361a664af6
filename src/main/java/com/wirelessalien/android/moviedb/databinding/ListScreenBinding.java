/*
 * Same pattern for the list screen: inflate builds the layout without attaching it and keeps its
 * search field, shimmer and recycler view as fields for TmdbListActivity.
 */
package com.wirelessalien.android.moviedb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wirelessalien.android.moviedb.full.R;

public final class ListScreenBinding {
    public final View root;
    public final EditText searchField;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView recyclerView;

    private ListScreenBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout lacks an id, so each field is only as present
        // as the layout makes it.
        this.searchField = root.findViewById(R.id.searchField);
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ListScreenBinding(inflater.inflate(R.layout.list_screen, parent, false));
    }
}
