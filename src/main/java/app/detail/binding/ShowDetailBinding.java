/*
 * Holds typed references to a show detail screen's views: a poster, text views for title,
 * subtitle, overview, rating, genre, year and runtime, two recycler views, a scroll view and a
 * shimmer placeholder. The constructor copies each view into the field of the same name. The root
 * FrameLayout it receives is kept in no field, and no view is looked up or inflated here.
 */
package app.detail.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShowDetailBinding {
    public final RecyclerView castRecyclerView;
    public final TextView genreText;
    public final TextView overviewText;
    public final ShapeableImageView posterImage;
    public final RecyclerView recyclerView;
    public final TextView ratingText;
    public final TextView runtimeText;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView yearText;

    /**
     * The argument order differs from the field order, so callers must match by position:
     * recyclerView comes second and castRecyclerView near the end.
     */
    public ShowDetailBinding(FrameLayout rootLayout, RecyclerView recyclerView, TextView titleText, androidx.core.widget.NestedScrollView scrollView, TextView subtitleText, TextView overviewText, ShapeableImageView posterImage, TextView ratingText, TextView genreText, TextView yearText, RecyclerView castRecyclerView, TextView runtimeText, ShimmerFrameLayout shimmerLayout) {
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.overviewText = overviewText;
        this.posterImage = posterImage;
        this.ratingText = ratingText;
        this.genreText = genreText;
        this.yearText = yearText;
        this.castRecyclerView = castRecyclerView;
        this.runtimeText = runtimeText;
        this.shimmerLayout = shimmerLayout;
    }
}
