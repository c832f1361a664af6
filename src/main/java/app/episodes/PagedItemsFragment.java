/*
 * Top-rated endpoint for the list type; the binding is released with the view.
 */
package app.episodes;

public class PagedItemsFragment extends TmdbPagedFragment {
    public PagedItemsFragment() {
        super(20, "{type}/top_rated");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
