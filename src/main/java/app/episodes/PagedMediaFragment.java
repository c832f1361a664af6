/*
 * Points TmdbPagedFragment at the discover endpoint for the list type.
 */
package app.episodes;

public class PagedMediaFragment extends TmdbPagedFragment {
    public PagedMediaFragment() {
        super(22, "discover/{type}");
    }
}
