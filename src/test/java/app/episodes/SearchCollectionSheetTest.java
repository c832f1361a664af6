package app.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.wirelessalien.android.moviedb.full.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.tasks.SearchServer;

@RunWith(RobolectricTestRunner.class)
public class SearchCollectionSheetTest {
    private SearchServer tmdb;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        tmdb = new SearchServer().answer("/3/genre/movie/list", 200, "{\"genres\":[{\"id\":12,\"name\":\"Adventure\"}]}");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        tmdb.server.shutdown();
    }

    private CollectionBottomSheetFragment open(boolean grid) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("key_show_shows_grid", grid).commit();
        CollectionBottomSheetFragment sheet = new CollectionBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString("collectionId", "10");
        sheet.W(args);
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, sheet).commitNow();
        return sheet;
    }

    private void awaitOutcome(CollectionBottomSheetFragment sheet) throws Exception {
        SearchServer.waitFor(() -> sheet.binding.o.getVisibility() == View.GONE);
    }

    @Test
    public void showsCollectionWithPartsAsList() throws Exception {
        tmdb.answer("/3/collection/10", 200, "{\"name\":\"Star Wars Collection\",\"overview\":\"A saga.\",\"parts\":["
                + "{\"id\":11,\"title\":\"Star Wars\",\"release_date\":\"1977-05-25\",\"genre_ids\":[12]},{\"id\":1891,\"title\":\"Empire\"}]}");
        CollectionBottomSheetFragment sheet = open(false);
        awaitOutcome(sheet);
        assertEquals("Star Wars Collection", sheet.binding.l.getText().toString());
        TextView overview = sheet.binding.m;
        assertEquals("A saga.", overview.getText().toString());
        assertEquals(3, overview.getMaxLines());
        overview.performClick();
        assertEquals(Integer.MAX_VALUE, overview.getMaxLines());
        overview.performClick();
        assertEquals(3, overview.getMaxLines());
        assertEquals(2, sheet.binding.n.getAdapter().getItemCount());
        assertFalse(sheet.binding.n.getLayoutManager() instanceof GridLayoutManager);
        TextView firstSubtitle = sheet.binding.n.getChildAt(0).findViewById(R.id.rowSubtitle);
        assertEquals("1977-05-25, Adventure", firstSubtitle.getText().toString());
    }

    @Test
    public void gridPreferencePicksGrid() throws Exception {
        tmdb.answer("/3/collection/10", 200, "{\"name\":\"N\",\"overview\":\"O\",\"parts\":[{\"id\":11,\"title\":\"Star Wars\"}]}");
        CollectionBottomSheetFragment sheet = open(true);
        awaitOutcome(sheet);
        assertTrue(sheet.binding.n.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void unsuccessfulResponseToastsItsMessage() throws Exception {
        tmdb.answer("/3/collection/10", 404, "{}");
        CollectionBottomSheetFragment sheet = open(false);
        awaitOutcome(sheet);
        assertEquals("Failed to fetch collection details: Client Error", ShadowToast.getTextOfLatestToast());
        assertEquals(null, sheet.binding.n.getAdapter());
    }

    @Test
    public void networkFailureToastsTheError() throws Exception {
        tmdb.server.shutdown();
        CollectionBottomSheetFragment sheet = open(false);
        awaitOutcome(sheet);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to fetch collection details: Failed to connect"));
    }
}
