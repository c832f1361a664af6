package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.wirelessalien.android.moviedb.activity.ListItemActivityTmdb;
import com.wirelessalien.android.moviedb.full.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.episodes.ItemListFragment;
import app.ui.ListItemAdapter;

@RunWith(RobolectricTestRunner.class)
public class SearchListTasksTest {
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

    @Test
    public void listFragmentShowsTheAccountListsAndOpensOne() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("account_id", "7").commit();
        tmdb.answer("/3/account/7/lists", 200, "{\"results\":[{\"id\":81,\"name\":\"Noir\",\"description\":\"Dark\"},{\"id\":82,\"name\":\"Heist\"}]}");
        ItemListFragment fragment = new ItemListFragment();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SearchServer.waitFor(() -> fragment.binding.recyclerView.getAdapter() != null);
        assertTrue(fragment.binding.recyclerView.getAdapter() instanceof ListItemAdapter);
        assertEquals(2, fragment.binding.recyclerView.getAdapter().getItemCount());
        TextView title = fragment.binding.recyclerView.getChildAt(0).findViewById(R.id.rowTitle);
        assertEquals("Noir", title.getText().toString());
        fragment.binding.recyclerView.getChildAt(0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ListItemActivityTmdb.class.getName(), started.getComponent().getClassName());
        assertEquals("81", started.getStringExtra("listId"));
    }

    @Test
    public void failedListFetchDeliversNoLists() throws Exception {
        java.util.List<Object> delivered = new java.util.ArrayList<>();
        new ListDetailsTask(activity, delivered::add).execute();
        SearchServer.waitFor(() -> !delivered.isEmpty());
        assertTrue(((java.util.List<?>) delivered.get(0)).isEmpty());
    }

    @Test
    public void deleteRatingToastsEachOutcome() throws Exception {
        tmdb.answer("/3/movie/5/rating", 200, "{\"status_code\":13}");
        new DeleteRatingTask(activity, "movie", 5).execute();
        SearchServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(tmdb.asked("DELETE /3/movie/5/rating?api_key=key"));
        assertEquals("Rating deleted", ShadowToast.getTextOfLatestToast());
        tmdb.answer("/3/movie/5/rating", 401, "{\"status_code\":3}");
        new DeleteRatingTask(activity, "movie", 5).execute();
        SearchServer.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Failed to delete rating", ShadowToast.getTextOfLatestToast());
    }
}
