/*
 * Points TmdbPagedFragment at the popular endpoint for the list type.
 */
package app.episodes;

public class PagedListFragment extends TmdbPagedFragment {
    public PagedListFragment() {
        super(15, "{type}/popular");
    }
}
