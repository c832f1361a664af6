package app.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

import com.wirelessalien.android.moviedb.fragment.WatchlistFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.tasks.SearchServer;
import app.ui.callbacks.UiCallback;

@RunWith(RobolectricTestRunner.class)
public class SearchPagedScreenTest {
    private SearchServer tmdb;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        tmdb = new SearchServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        tmdb.server.shutdown();
    }

    private PagedListFragment open(String listType) {
        PagedListFragment screen = new PagedListFragment();
        Bundle args = new Bundle();
        args.putString("arg_list_type", listType);
        screen.W(args);
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    @Test
    public void pagedScreenGoesFromLoadingToLoadedOrError() throws Exception {
        tmdb.answer("/3/tv/popular", 200, "{\"page\":1,\"results\":[{\"id\":1399,\"name\":\"Dark\"}]}");
        PagedListFragment screen = open("tv");
        assertEquals(View.VISIBLE, screen.binding.shimmerLayout.getVisibility());
        assertEquals(View.GONE, screen.binding.showRecyclerView.getVisibility());
        SearchServer.waitFor(() -> screen.binding.showRecyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.binding.shimmerLayout.getVisibility());
        assertEquals(1, screen.adapter.getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());

        tmdb.answer("/3/movie/popular", 500, "{}");
        PagedListFragment failing = open("movie");
        SearchServer.waitFor(() -> failing.binding.showRecyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failing.binding.shimmerLayout.getVisibility());
        assertEquals("Error loading data: 500 Server Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detachedScreensIgnoreLoadStates() {
        CombinedLoadStates error = new CombinedLoadStates(new LoadStates(new LoadState.Error(new IOException("gone"))));
        new UiCallback(15, new PagedListFragment()).invoke(error);
        new UiCallback(19, new PagedResultsFragment()).invoke(error);
        new UiCallback(20, new PagedItemsFragment()).invoke(error);
        new UiCallback(23, new WatchlistFragment()).invoke(error);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
