/*
 * Shows TMDB's weekly trending list, using PagedContentFragment's endpoint unchanged.
 */
package app.episodes;

public class BrowseFragment extends PagedContentFragment {
}
