/*
 * Wraps the show list fragment's root frame, its shimmer placeholder and its recycler view.
 * inflate finds both children by ID in fragment_show and throws a NullPointerException naming the
 * first one missing. Two constructors fill the same three fields with the arguments in different
 * orders.
 */
package app.detail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wirelessalien.android.moviedb.full.R;

public final class FragmentShowBinding {
    public final FrameLayout rootLayout;
    public final RecyclerView showRecyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The trailing int is not kept in any field, so the value inflate passes has no effect on the
     * result.
     */
    public FragmentShowBinding(FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout, RecyclerView recyclerView, int variant) {
        this.rootLayout = frameLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.showRecyclerView = recyclerView;
    }

    public static FragmentShowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated against the container so its layout parameters apply, but not attached, leaving
        // the caller to attach the view.
        View inflate = layoutInflater.inflate(R.layout.fragment_show, viewGroup, false);
        int i = R.id.shimmerFrameLayout;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmerFrameLayout);
        if (shimmerFrameLayout != null) {
            i = R.id.showRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.showRecyclerView);
            if (recyclerView != null) {
                // The root is cast to FrameLayout, so fragment_show's top element must be a
                // FrameLayout or this throws ClassCastException.
                return new FragmentShowBinding((FrameLayout) inflate, shimmerFrameLayout, recyclerView, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public FragmentShowBinding(FrameLayout frameLayout, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootLayout = frameLayout;
        this.showRecyclerView = recyclerView;
        this.shimmerLayout = shimmerFrameLayout;
    }
}
