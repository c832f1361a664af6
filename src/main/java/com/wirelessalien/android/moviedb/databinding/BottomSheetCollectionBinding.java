/*
 * Holds the views of the collection bottom sheet, looked up by id once when the layout is
 * inflated, so callers reach them as fields. inflate is the only way to build one, since the
 * constructor is private.
 */
package com.wirelessalien.android.moviedb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wirelessalien.android.moviedb.full.R;

public final class BottomSheetCollectionBinding {
    public final View root;
    public final TextView collectionName;
    public final TextView collectionOverview;
    public final RecyclerView collectionParts;
    public final ShimmerFrameLayout collectionShimmer;

    private BottomSheetCollectionBinding(View root) {
        this.root = root;
        this.collectionName = root.findViewById(R.id.collectionName);
        this.collectionOverview = root.findViewById(R.id.collectionOverview);
        this.collectionParts = root.findViewById(R.id.collectionParts);
        this.collectionShimmer = root.findViewById(R.id.collectionShimmer);
    }

    public static BottomSheetCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the caller adds root to a parent itself, and parent, which may be
        // null, only supplies layout parameters.
        return new BottomSheetCollectionBinding(inflater.inflate(R.layout.bottom_sheet_collection, parent, false));
    }
}
