/*
 * Shows TMDB's popular titles of the list type, via PagedListFragment.
 */
package app.episodes;

public class ListTypeFragment extends PagedListFragment {
}
