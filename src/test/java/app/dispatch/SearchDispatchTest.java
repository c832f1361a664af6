package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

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
import app.episodes.ItemsFragment;
import app.episodes.ListTypeFragment;
import app.episodes.ResultsFragment;
import app.episodes.TmdbPagedFragment;
import app.tasks.SearchServer;

@RunWith(RobolectricTestRunner.class)
public class SearchDispatchTest {
    private static final String RESULTS = "{\"page\":1,\"results\":[{\"id\":1,\"title\":\"Alien\",\"media_type\":\"movie\"},"
            + "{\"id\":2,\"name\":\"Sigourney Weaver\",\"media_type\":\"person\"}]}";
    private SearchServer tmdb;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        tmdb = new SearchServer();
        for (String path : new String[]{"search/multi", "search/movie", "search/tv", "search/person", "person/popular"}) {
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

    private ResultsFragment search(String query) throws Exception {
        new DispatchRunnable(activity, 14, query).run();
        ResultsFragment results = (ResultsFragment) activity.getSupportFragmentManager().B(R.id.container);
        SearchServer.waitFor(() -> results.binding.showRecyclerView.getVisibility() == View.VISIBLE);
        return results;
    }

    @Test
    public void typingOnBrowseScreenSearchesEverything() throws Exception {
        shadowOf(activity).clickMenuItem(0);
        assertTrue(activity.getSupportFragmentManager().B(R.id.container) instanceof BrowseFragment);
        activity.searchField.setText("alien");
        SearchServer.waitFor(() -> activity.getSupportFragmentManager().B(R.id.container) instanceof ResultsFragment);
        ResultsFragment results = (ResultsFragment) activity.getSupportFragmentManager().B(R.id.container);
        SearchServer.waitFor(() -> results.adapter.getItemCount() == 2);
        assertTrue(tmdb.paths.contains("GET /3/search/multi?query=alien&page=1&api_key=key"));
    }

    @Test
    public void listTypeScreenSearchesItsTypeOnly() throws Exception {
        show(new ListTypeFragment(), "movie");
        search("alien");
        assertTrue(tmdb.asked("GET /3/search/movie?query=alien"));
        show(new ListTypeFragment(), "tv");
        search("alien");
        assertTrue(tmdb.asked("GET /3/search/tv?query=alien"));
    }

    @Test
    public void otherListTypeIgnoresTheQuery() throws Exception {
        Fragment list = show(new ListTypeFragment(), "person");
        new DispatchRunnable(activity, 14, "alien").run();
        SearchServer.waitFor(() -> tmdb.asked("GET /3/person/popular"));
        assertSame(list, activity.getSupportFragmentManager().B(R.id.container));
        assertFalse(tmdb.asked("GET /3/search"));
    }

    @Test
    public void filterScreenLeavesPeopleOut() throws Exception {
        show(new FilterFragment(), "movie");
        ResultsFragment results = search("alien");
        assertEquals(1, results.adapter.getItemCount());
        assertEquals("Alien", results.adapter.items.get(0).optString("title"));
    }

    @Test
    public void resultsAndItemsScreensSearchEverything() throws Exception {
        for (TmdbPagedFragment screen : new TmdbPagedFragment[]{new ResultsFragment(), new ItemsFragment()}) {
            show(screen, "movie");
            assertEquals(2, search("alien" + screen.getClass().getSimpleName()).adapter.getItemCount());
            assertTrue(tmdb.asked("GET /3/search/multi?query=alien" + screen.getClass().getSimpleName()));
        }
    }

    @Test
    public void personSearchFieldSearchesPeople() throws Exception {
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class).setup().get();
        SearchServer.waitFor(() -> person.adapter.getItemCount() == 2);
        person.binding.searchField.setText("weaver");
        SearchServer.waitFor(() -> tmdb.asked("GET /3/search/person?query=weaver"));
    }
}
