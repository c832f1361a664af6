/*
 * Robolectric tests of view bindings, TrackingFragment and the MyListsBinding helpers, all against
 * one FragmentActivity set up per test instance. The first test checks tags, view types and parent
 * links right after inflation. The second seeds two history rows in CacheDatabase before adding
 * TrackingFragment, so the rows exist when the fragment first lists them, and then checks chip
 * filtering and the progress variant. The third checks how sign-in answers an activity context
 * versus an application context, and that a stored read-access token reaches the one-argument
 * constructor.
 */
package app.detail.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.concurrent.atomic.AtomicReference;

import app.detail.TrackingFragment;
import app.export.CacheDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailBindingsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        assertEquals("start_date", ActivityDetailBinding.inflate(inflater).startDateButton.getTag());
        FragmentShowBinding show = FragmentShowBinding.inflate(inflater, null);
        // The recycler is a direct child of the root layout, not nested in another container.
        assertEquals(show.rootLayout, show.showRecyclerView.getParent());
        MyListsBinding lists = MyListsBinding.inflate(inflater, null);
        assertTrue(lists.content instanceof RecyclerView && lists.extra instanceof ShimmerFrameLayout);
        // inflateListItem takes the list's content view as its parent. In the row, extra is a
        // MaterialSwitch, while in the list layout it is the shimmer.
        assertTrue(MyListsBinding.inflateListItem(inflater, (RecyclerView) lists.content).extra instanceof MaterialSwitch);
        BottomSheetSeasonEpisodeBinding sheet = BottomSheetSeasonEpisodeBinding.inflate(inflater);
        assertEquals(sheet.linearLayout, sheet.chipGroupSeasons.getParent());
    }

    @Test
    public void trackingScreensListTheCachedHistoryByChip() {
        ContentValues movie = new ContentValues();
        movie.put("type", "movie");
        movie.put("title", "Heat");
        movie.put("watched_at", "2024-01-01");
        // Copying the movie keeps title "Heat" in the episode row. Only the type, show fields,
        // season, number and date are set on top.
        ContentValues episode = new ContentValues(movie);
        episode.put("type", "episode");
        episode.put("show_title", "Lost");
        episode.put("season", 1);
        episode.put("number", 2);
        episode.put("watched_at", "2024-02-01");
        // Both rows are written through separate helper instances before the fragment is added.
        // Row 0 is expected to render as show title, S<season>E<number>, two spaces and the date.
        new CacheDatabase(activity).getWritableDatabase().insert("history", null, episode);
        new CacheDatabase(activity).getWritableDatabase().insert("history", null, movie);
        TrackingFragment history = new TrackingFragment();
        // commitNow runs the add synchronously, so the binding and adapter are ready for the
        // assertions that follow.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        assertEquals(2, history.binding.showRecyclerView.getChildCount());
        assertEquals("Lost S1E2  2024-02-01", ((TextView) history.binding.showRecyclerView.getChildAt(0)).getText().toString());
        ((Chip) history.binding.chipGroup.getChildAt(2)).setChecked(true);
        assertEquals(1, history.adapter.getItemCount());
        assertEquals(false, history.binding.allChip.isChecked());
        TrackingFragment progress = new TrackingFragment();
        Bundle args = new Bundle();
        args.putBoolean("progress", true);
        // The same class, given a bundle with progress true, lists none of the seeded history and
        // labels its chip at index 2 "Shows".
        progress.W(args);
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, progress).commitNow();
        assertEquals(0, progress.adapter.getItemCount());
        assertEquals("Shows", ((Chip) progress.binding.chipGroup.getChildAt(2)).getText().toString());
    }

    @Test
    public void signInAndApiHelpers() {
        AtomicReference<Object> result = new AtomicReference<>();
        // With an activity context, the callback receives an Exception, but only after the main
        // looper has been idled.
        new MyListsBinding(activity, "client-id").launchSignIn(value -> {
            result.set(value);
            return null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.get() instanceof Exception);
        // With an application context, launchSignIn throws at once with the message checked below,
        // instead of reporting through the callback.
        try {
            new MyListsBinding(activity.getApplicationContext(), "client-id").launchSignIn(value -> null);
            throw new AssertionError("an application context must be refused");
        } catch (Exception expected) {
            assertEquals("Please use Activity Context", expected.getMessage());
        }
        // commit writes synchronously, so the constructor below can find the token as content.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("api_read_access_token", "token").commit();
        assertEquals("token", new MyListsBinding(activity).content);
    }
}
