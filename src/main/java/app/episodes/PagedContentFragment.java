/*
 * Points TmdbPagedFragment at the weekly trending endpoint, with its own load-state kind.
 */
package app.episodes;

public class PagedContentFragment extends TmdbPagedFragment {
    public PagedContentFragment() {
        super(18, "trending/all/week");
    }
}
