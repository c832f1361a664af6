/*
 * Shows TMDB discover results for the list type, via PagedMediaFragment.
 */
package app.episodes;

public class FilterFragment extends PagedMediaFragment {
}
