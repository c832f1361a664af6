/*
 * Points TmdbPagedFragment at multi search; its first load has no query.
 */
package app.episodes;

public class PagedResultsFragment extends TmdbPagedFragment {
    public PagedResultsFragment() {
        super(19, "search/multi");
    }
}
