/*
 * Robolectric tests that drive the detail screen, the collection sheet, the account list screen,
 * rating deletion and the paged screens against a SearchServer that answers canned JSON per path.
 * setUp registers a genre-list answer and builds a host Activity, and tearDown shuts the server
 * down. Each test adds its own answers and opens a screen, then blocks in SearchServer.waitFor
 * until a visible change shows the request finished. It then checks views, started intents,
 * recorded requests and toasts.
 */
package app.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wirelessalien.android.moviedb.activity.CastActivity;
import com.wirelessalien.android.moviedb.activity.DetailActivity;
import com.wirelessalien.android.moviedb.activity.ListItemActivityTmdb;
import com.wirelessalien.android.moviedb.fragment.WatchlistFragment;
import com.wirelessalien.android.moviedb.full.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.tasks.SearchServer;
import app.ui.ListItemAdapter;
import app.ui.callbacks.UiCallback;

@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {
    private SearchServer tmdb;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Genre id 12 maps to "Adventure", which the collection part subtitle expects later.
        tmdb = new SearchServer().answer("/3/genre/movie/list", 200, "{\"genres\":[{\"id\":12,\"name\":\"Adventure\"}]}");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        tmdb.server.shutdown();
    }

    /**
     * Wraps one key and value in a Bundle for the fragment, then adds the fragment to the host's
     * content view with commitNow so its binding is ready on return.
     */
    private <T extends androidx.fragment.app.Fragment> T open(T fragment, String key, String value) {
        Bundle args = new Bundle();
        args.putString(key, value);
        fragment.W(args);
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * The grid preference is written before the sheet is created so its choice of layout manager
     * reflects it. The shimmer hides on both success and failure, which lets the failure test
     * reuse this helper.
     */
    private CollectionBottomSheetFragment openSheet(boolean grid) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("key_show_shows_grid", grid).commit();
        CollectionBottomSheetFragment sheet = open(new CollectionBottomSheetFragment(), "collectionId", "10");
        SearchServer.waitFor(() -> sheet.binding.collectionShimmer.getVisibility() == View.GONE);
        return sheet;
    }

    @Test
    public void detailScreenShowsCastAndCrewAndOpensTheCollectionSheet() throws Exception {
        // The movie answer embeds one cast member, one crew member and a belongs_to_collection
        // entry with id 10, which the sheet later fetches.
        tmdb.answer("/3/movie/11", 200, "{\"id\":11,\"overview\":\"Rebels.\",\"release_date\":\"1977-05-25\",\"belongs_to_collection\":{\"id\":10,\"name\":\"Star Wars Collection\"},\"credits\":{"
                + "\"cast\":[{\"id\":2,\"name\":\"Mark Hamill\",\"character\":\"Luke\"}],\"crew\":[{\"id\":3,\"name\":\"George Lucas\",\"job\":\"Director\"}]}}");
        tmdb.answer("/3/collection/10", 200, "{\"name\":\"Star Wars Collection\",\"overview\":\"A saga.\",\"parts\":["
                + "{\"id\":11,\"title\":\"Star Wars\",\"release_date\":\"1977-05-25\",\"genre_ids\":[12]},{\"id\":1891,\"title\":\"Empire\"}]}");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("movieObject", "{\"id\":11,\"title\":\"Star Wars\"}")).setup().get();
        // The collection layout only becomes visible after the details, including the collection,
        // have been parsed.
        SearchServer.waitFor(() -> detail.binding.collectionLayout.getVisibility() == View.VISIBLE);
        // Credits come in the same request through append_to_response, not in a separate call.
        assertTrue(tmdb.asked("GET /3/movie/11?append_to_response=credits"));
        assertEquals("Star Wars Collection", detail.binding.collectionName.getText().toString());
        assertEquals("Rebels. 1977-05-25", detail.binding.movieDescription.getText() + " " + detail.binding.releaseDate.getText());
        // Clicking the first row of each list starts CastActivity; the cast entry carries a
        // character and the crew entry a job, so the matched text shows which JSON was passed.
        for (RecyclerView people : new RecyclerView[]{detail.binding.castRecyclerView, detail.binding.crewRecyclerView}) {
            people.getChildAt(0).performClick();
            Intent person = shadowOf(detail).getNextStartedActivity();
            assertEquals(CastActivity.class.getName(), person.getComponent().getClassName());
            assertTrue(person.getStringExtra("actorObject").contains(people == detail.binding.castRecyclerView ? "Luke" : "Director"));
        }
        detail.binding.collectionDetailsButton.performClick();
        // The button click posts the sheet transaction, which only runs once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        CollectionBottomSheetFragment sheet = (CollectionBottomSheetFragment) detail.getFragmentManager().findFragmentById(android.R.id.content);
        SearchServer.waitFor(() -> sheet.binding.collectionShimmer.getVisibility() == View.GONE);
        assertEquals("Star Wars Collection", sheet.binding.collectionName.getText().toString());
        TextView overview = sheet.binding.collectionOverview;
        assertEquals("A saga.", overview.getText().toString());
        // The overview starts collapsed to three lines, and each click toggles between unlimited
        // and three.
        assertEquals(3, overview.getMaxLines());
        overview.performClick();
        assertEquals(Integer.MAX_VALUE, overview.getMaxLines());
        overview.performClick();
        assertEquals(3, overview.getMaxLines());
        assertEquals(2, sheet.binding.collectionParts.getAdapter().getItemCount());
        // The grid preference is unset here, so the parts use a non-grid layout manager.
        assertFalse(sheet.binding.collectionParts.getLayoutManager() instanceof GridLayoutManager);
        TextView firstSubtitle = sheet.binding.collectionParts.getChildAt(0).findViewById(R.id.rowSubtitle);
        // The subtitle joins the release date and the genre names resolved through the genre list;
        // the second part has neither.
        assertEquals("1977-05-25, Adventure", firstSubtitle.getText().toString());
        assertTrue(openSheet(true).binding.collectionParts.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void collectionSheetToastsFailures() throws Exception {
        // On a 404 the adapter is never set, and the toast includes the HTTP reason phrase.
        tmdb.answer("/3/collection/10", 404, "{}");
        assertNull(openSheet(false).binding.collectionParts.getAdapter());
        assertEquals("Failed to fetch collection details: Client Error", ShadowToast.getTextOfLatestToast());
        // With the server down, the next sheet's request fails at connection time, and that error
        // text follows the same toast prefix.
        tmdb.server.shutdown();
        openSheet(false);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to fetch collection details: Failed to connect"));
    }

    @Test
    public void listFragmentShowsTheAccountListsAndOpensOne() throws Exception {
        // The stored account id becomes part of the lists path requested below.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("account_id", "7").commit();
        tmdb.answer("/3/account/7/lists", 200, "{\"results\":[{\"id\":81,\"name\":\"Noir\"},{\"id\":82,\"name\":\"Heist\"}]}");
        ItemListFragment fragment = open(new ItemListFragment(), "unused", null);
        SearchServer.waitFor(() -> fragment.binding.recyclerView.getAdapter() instanceof ListItemAdapter);
        assertEquals(2, fragment.binding.recyclerView.getAdapter().getItemCount());
        View first = fragment.binding.recyclerView.getChildAt(0);
        assertEquals("Noir", ((TextView) first.findViewById(R.id.rowTitle)).getText().toString());
        first.performClick();
        // The list screen's intent is recorded on the application's shadow rather than the host
        // activity's, and the list id travels as a string.
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ListItemActivityTmdb.class.getName(), started.getComponent().getClassName());
        assertEquals("81", started.getStringExtra("listId"));
        // After the answer is swapped to 500, a fresh fragment shows exactly one error toast.
        tmdb.answer("/3/account/7/lists", 500, "{}");
        open(new ItemListFragment(), "unused", null);
        SearchServer.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Could not load your TMDB lists", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRatingToastsEachOutcome() throws Exception {
        // Answers are chained because answer returns the server; isMovie false makes the detail
        // screen use the tv paths for id 5.
        tmdb.answer("/3/tv/5/rating", 200, "{\"status_code\":13}").answer("/3/tv/5", 200, "{}");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("movieObject", "{\"id\":5,\"name\":\"Dark\"}")
                .putExtra("isMovie", false)).setup().get();
        detail.binding.ratingBtnTmdb.performClick();
        SearchServer.waitFor(() -> ShadowToast.shownToastCount() == 1);
        // The deletion goes out as a DELETE with the api_key query parameter.
        assertTrue(tmdb.asked("DELETE /3/tv/5/rating?api_key=key"));
        assertEquals("Rating deleted", ShadowToast.getTextOfLatestToast());
        tmdb.answer("/3/tv/5/rating", 401, "{\"status_code\":3}");
        detail.binding.ratingBtnTmdb.performClick();
        // Waiting for a second toast makes sure the failure message is new and not the earlier
        // success toast.
        SearchServer.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Failed to delete rating", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagedScreenGoesFromLoadingToLoadedOrError() throws Exception {
        tmdb.answer("/3/tv/popular", 200, "{\"page\":1,\"results\":[{\"id\":1399,\"name\":\"Dark\"}]}");
        PagedListFragment screen = open(new PagedListFragment(), "arg_list_type", "tv");
        // Right after attaching, the screen is in its loading state: shimmer shown, list hidden.
        assertEquals(View.VISIBLE, screen.binding.shimmerLayout.getVisibility());
        assertEquals(View.GONE, screen.binding.showRecyclerView.getVisibility());
        SearchServer.waitFor(() -> screen.binding.showRecyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.binding.shimmerLayout.getVisibility());
        assertEquals(1, screen.adapter.getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());
        tmdb.answer("/3/movie/popular", 500, "{}");
        PagedListFragment failing = open(new PagedListFragment(), "arg_list_type", "movie");
        // On an error the list still becomes visible and the shimmer hides, while the toast
        // carries the status code and reason.
        SearchServer.waitFor(() -> failing.binding.showRecyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failing.binding.shimmerLayout.getVisibility());
        assertEquals("Error loading data: 500 Server Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detachedScreensIgnoreLoadStates() {
        // An error load state wrapping an IOException, delivered to screens that were never
        // attached.
        CombinedLoadStates error = new CombinedLoadStates(new LoadStates(new LoadState.Error(new IOException("gone"))));
        Fragment[] screens = {new PagedListFragment(), new PagedResultsFragment(), new PagedItemsFragment(), new WatchlistFragment()};
        int[] kinds = {15, 19, 20, 23};
        // Each screen is paired by index with the kind value in kinds; none of them is attached,
        // so no toast may appear.
        for (int i = 0; i < kinds.length; i++) {
            new UiCallback(kinds[i], screens[i]).invoke(error);
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
