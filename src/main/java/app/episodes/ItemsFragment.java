/*
 * Shows TMDB's top-rated titles of the list type, via PagedItemsFragment.
 */
package app.episodes;

public class ItemsFragment extends PagedItemsFragment {
}
