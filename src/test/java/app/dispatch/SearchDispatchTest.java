/*
 * Robolectric tests of how a typed query reaches the search screens of MainActivity and
 * PersonActivity. Before each test, a SearchServer answers every search, popular and trending path
 * with one canned page holding a movie and a person, and MainActivity is set up. After each test
 * the server is shut down. show builds an arg_list_type bundle, passes it to the fragment's W and
 * places the fragment in the container. search dispatches a query with tag 14, checks that the
 * visible screen was not replaced and waits for its list to appear.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.wirelessalien.android.moviedb.activity.CastActivity;
import com.wirelessalien.android.moviedb.activity.MainActivity;
import com.wirelessalien.android.moviedb.activity.PersonActivity;
import com.wirelessalien.android.moviedb.full.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.episodes.BrowseFragment;
import app.episodes.FilterFragment;
import app.episodes.ListTypeFragment;
import app.episodes.ResultsFragment;
import app.episodes.TmdbPagedFragment;
import app.tasks.SearchServer;

@RunWith(RobolectricTestRunner.class)
public class SearchDispatchTest {
    /**
     * One movie and one person, so a screen that leaves people out keeps exactly one row.
     */
    private static final String RESULTS = "{\"page\":1,\"results\":[{\"id\":1,\"title\":\"Alien\",\"media_type\":\"movie\"},"
            + "{\"id\":2,\"name\":\"Sigourney Weaver\",\"media_type\":\"person\"}]}";
    private SearchServer tmdb;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        tmdb = new SearchServer();
        for (String path : new String[]{"search/multi", "search/movie", "search/tv", "search/person", "person/popular", "trending/all/week"}) {
            tmdb.answer("/3/" + path, 200, RESULTS);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        tmdb.server.shutdown();
    }

    private Fragment show(Fragment fragment, String listType) {
        Bundle args = new Bundle();
        args.putString("arg_list_type", listType);
        fragment.W(args);
        activity.getSupportFragmentManager().replace(R.id.container, fragment);
        return fragment;
    }

    // Runs the visible screen's search; the screen stays and shows the answer.
    private TmdbPagedFragment search(String query) throws Exception {
        TmdbPagedFragment screen = (TmdbPagedFragment) activity.getSupportFragmentManager().B(R.id.container);
        new DispatchRunnable(activity, 14, query).run();
        assertSame(screen, activity.getSupportFragmentManager().B(R.id.container));
        // The list turning visible marks that the answer has been drawn; waitFor returns once the
        // condition holds.
        SearchServer.waitFor(() -> screen.binding.showRecyclerView.getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void typingOnBrowseScreenOpensResultsAndABlankFieldShowsBrowseAgain() throws Exception {
        // After menu item 9, the lists screen fetches this path and shows a single row, list 81.
        tmdb.answer("/3/account/0/lists", 200, "{\"results\":[{\"id\":81,\"name\":\"Noir\"}]}");
        shadowOf(activity).clickMenuItem(9);
        SearchServer.waitFor(() -> ((ViewGroup) activity.findViewById(R.id.tmdbLists)).getChildCount() == 1);
        ((ViewGroup) activity.findViewById(R.id.tmdbLists)).getChildAt(0).performClick();
        // Tapping that row requests list 81 by its id.
        SearchServer.waitFor(() -> tmdb.asked("GET /3/list/81"));
        shadowOf(activity).clickMenuItem(0);
        // After menu item 0, the framework back stack is empty.
        assertFalse(activity.getFragmentManager().popBackStackImmediate());
        // Typing on the browse screen swaps in ResultsFragment and requests page 1 of search/multi
        // with the query.
        activity.searchField.setText("alien");
        SearchServer.waitFor(() -> tmdb.paths.contains("GET /3/search/multi?query=alien&page=1&api_key=key"));
        ResultsFragment results = (ResultsFragment) activity.getSupportFragmentManager().B(R.id.container);
        // A later query reuses the same results screen rather than adding a new one.
        assertSame(results, search("aliens"));
        // Row 1 is the person result, so tapping it starts CastActivity.
        results.binding.showRecyclerView.getChildAt(1).performClick();
        assertEquals(CastActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A blank query brings back BrowseFragment, which fetches trending a second time, and no
        // search is sent for the space.
        activity.searchField.setText(" ");
        SearchServer.waitFor(() -> tmdb.paths.stream().filter(path -> path.startsWith("GET /3/trending/all/week?")).count() == 2);
        assertTrue(activity.getSupportFragmentManager().B(R.id.container) instanceof BrowseFragment);
        assertFalse(tmdb.asked("GET /3/search/multi?query=%20"));
    }

    @Test
    public void listTypeScreenSearchesItsTypeOnly() throws Exception {
        // A movie list-type screen sends the query to search/movie, never to search/multi.
        show(new ListTypeFragment(), "movie");
        search("alien");
        assertTrue(tmdb.asked("GET /3/search/movie?query=alien"));
        assertFalse(tmdb.asked("GET /3/search/multi"));
    }

    @Test
    public void otherListTypeIgnoresTheQuery() throws Exception {
        Fragment list = show(new ListTypeFragment(), "person");
        // With the person type, the dispatch leaves the popular list in place and requests no
        // search path.
        new DispatchRunnable(activity, 14, "alien").run();
        SearchServer.waitFor(() -> tmdb.asked("GET /3/person/popular"));
        assertSame(list, activity.getSupportFragmentManager().B(R.id.container));
        assertFalse(tmdb.asked("GET /3/search"));
    }

    @Test
    public void filterScreenLeavesPeopleOut() throws Exception {
        show(new FilterFragment(), "movie");
        TmdbPagedFragment screen = search("alien");
        // The person row is dropped, leaving only the movie.
        assertEquals(1, screen.adapter.getItemCount());
        assertEquals("Alien", screen.adapter.getCurrentList().get(0).optString("title"));
    }

    @Test
    public void personSearchFieldSearchesPeople() throws Exception {
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class).setup().get();
        // Both canned rows arrive before typing, so the search/person request below comes from the
        // field, not from the start-up load.
        SearchServer.waitFor(() -> person.adapter.getItemCount() == 2);
        person.binding.searchField.setText("weaver");
        SearchServer.waitFor(() -> tmdb.asked("GET /3/search/person?query=weaver"));
    }
}
