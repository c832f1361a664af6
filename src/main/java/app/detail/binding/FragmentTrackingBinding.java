/*
 * Binds two tracking screens, history and progress, to one class. inflateHistory reads
 * fragment_history_tkt and inflateProgress reads fragment_progress_tkt. Both fill the same five
 * fields with the root frame, the all chip, the chip group, a shimmer placeholder and the recycler
 * view. Each factory walks its required IDs in a fixed order, keeping the current ID in i, and
 * throws a NullPointerException naming the first absent view. Some chips are required for the
 * layout to pass but are not stored in any field.
 */
package app.detail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.wirelessalien.android.moviedb.full.R;

public final class FragmentTrackingBinding {
    public final Chip allChip;
    public final ChipGroup chipGroup;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView showRecyclerView;
    public final FrameLayout rootView;

    /**
     * Used by inflateHistory. It stores each view as given, with no null checks.
     */
    public FragmentTrackingBinding(FrameLayout frameLayout, Chip chip, ChipGroup chipGroup, ShimmerFrameLayout shimmerFrameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.allChip = chip;
        this.chipGroup = chipGroup;
        this.shimmerLayout = shimmerFrameLayout;
        this.showRecyclerView = recyclerView;
    }

    public static FragmentTrackingBinding inflateHistory(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_history_tkt, viewGroup, false);
        // The lookup order is chipAll, chipEpisode, chipGroup, chipMovie, shimmerFrameLayout1,
        // showRecyclerView. If both chipEpisode and chipMovie are missing, only chipEpisode is
        // named, because the walk stops at the first gap.
        int i = R.id.chipAll;
        Chip chip = (Chip) ViewBindings.findChildViewById(inflate, R.id.chipAll);
        if (chip != null) {
            i = R.id.chipEpisode;
            // chipEpisode must exist for the layout to be accepted, but the found view is
            // discarded, not stored.
            if (((Chip) ViewBindings.findChildViewById(inflate, R.id.chipEpisode)) != null) {
                i = R.id.chipGroup;
                ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.chipGroup);
                if (chipGroup != null) {
                    i = R.id.chipMovie;
                    // chipMovie is likewise only checked for presence here.
                    if (((Chip) ViewBindings.findChildViewById(inflate, R.id.chipMovie)) != null) {
                        i = R.id.shimmerFrameLayout1;
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmerFrameLayout1);
                        if (shimmerFrameLayout != null) {
                            i = R.id.showRecyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.showRecyclerView);
                            if (recyclerView != null) {
                                return new FragmentTrackingBinding((FrameLayout) inflate, chip, chipGroup, shimmerFrameLayout, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static FragmentTrackingBinding inflateProgress(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The progress layout requires chipMovie and chipShow in place of chipEpisode and
        // chipMovie. The other four IDs, including shimmerFrameLayout1, match the history layout.
        View inflate = layoutInflater.inflate(R.layout.fragment_progress_tkt, viewGroup, false);
        int i = R.id.chipAll;
        Chip chip = (Chip) ViewBindings.findChildViewById(inflate, R.id.chipAll);
        if (chip != null) {
            i = R.id.chipGroup;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.chipGroup);
            if (chipGroup != null) {
                i = R.id.chipMovie;
                if (((Chip) ViewBindings.findChildViewById(inflate, R.id.chipMovie)) != null) {
                    i = R.id.chipShow;
                    if (((Chip) ViewBindings.findChildViewById(inflate, R.id.chipShow)) != null) {
                        i = R.id.shimmerFrameLayout1;
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmerFrameLayout1);
                        if (shimmerFrameLayout != null) {
                            i = R.id.showRecyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.showRecyclerView);
                            if (recyclerView != null) {
                                // Goes through the six-argument constructor with 0, which is
                                // dropped, so the result has the same shape as inflateHistory's.
                                return new FragmentTrackingBinding((FrameLayout) inflate, chip, chipGroup, shimmerFrameLayout, recyclerView, 0);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public FragmentTrackingBinding(FrameLayout frameLayout, Chip chip, ChipGroup chipGroup, ShimmerFrameLayout shimmerFrameLayout, RecyclerView recyclerView, int variant) {
        this.rootView = frameLayout;
        this.allChip = chip;
        this.chipGroup = chipGroup;
        this.shimmerLayout = shimmerFrameLayout;
        this.showRecyclerView = recyclerView;
    }
}
