/*
 * Robolectric tests of the episode sheet on a show's detail screen and its Trakt and database side
 * effects. openSheet starts a SearchServer answering the show, its season list and each season,
 * stores its URL as trakt_host, opens DetailActivity for show 100 and waits for the sheet; it
 * fills the server and activity fields the tests use afterward, so it must run before they touch
 * either. choose and pickDay drive the sheet and the date pickers, with pickDay idling the main
 * looper so posted work runs. The tests check season chips, episode rows, the episode cache, flags
 * read from CacheDatabase's collection, rating, watchlist and history tables, the saved watch
 * date, up next, and the POST bodies sent to the sync endpoints.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wirelessalien.android.moviedb.activity.DetailActivity;
import com.wirelessalien.android.moviedb.full.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.episodes.EpisodesUpNextTestKt;
import app.episodes.WatchListFragment;
import app.export.CacheDatabase;
import app.tasks.SearchServer;
import episodes.EpisodeDetailsFragment;

@RunWith(RobolectricTestRunner.class)
public class TraktEpisodeTest {
    /**
     * Season 1 lists two episodes around a bare string; only the objects become rows, so the sheet
     * shows and caches two episodes. Episode 12 has no air date.
     */
    private static final String SEASON = "{\"name\":\"Season 1\",\"episodes\":[{\"id\":11,\"air_date\":\"2020-01-01\",\"episode_number\":1,"
            + "\"name\":\"Pilot\",\"overview\":\"first\"},\"junk\",{\"id\":12,\"episode_number\":2,\"name\":\"Two\"}]}";
    final Context context = RuntimeEnvironment.getApplication();
    SearchServer server;
    DetailActivity activity;

    // Opens the show's detail screen, taps "All episodes" and returns the season/episode sheet.
    private AlertDialog openSheet() throws Exception {
        // The show has seasons 0 and 1; season 0's body carries only a name.
        server = new SearchServer().answer("/3/tv/100", 200, "{\"seasons\":[{\"season_number\":0},{\"season_number\":1}]}")
                .answer("/3/tv/100/season/0", 200, "{\"name\":\"Season 0\"}").answer("/3/tv/100/season/1", 200, SEASON);
        // The base URL is stored without its trailing slash.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("trakt_host", server.server.url("").toString().replaceAll("/$", "")).commit();
        activity = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("isMovie", false)
                .putExtra("movieObject", "{\"id\":100,\"name\":\"Dark\"}")).setup().get();
        activity.binding.allEpisodeBtn.performClick();
        // The sheet appears only after background loading, so the latest dialog is polled for.
        SearchServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Each child of the group is read as a TextView; used for both the season chips and the
     * episode rows.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    // Taps a season chip, then an episode row.
    private static void choose(AlertDialog sheet, int season, int row) {
        ((ViewGroup) sheet.findViewById(R.id.chipGroupSeasons)).getChildAt(season).performClick();
        ((ViewGroup) sheet.findViewById(R.id.recyclerViewEpisodes)).getChildAt(row).performClick();
    }

    /**
     * Sets the date on the most recently shown picker, confirms it and idles so the choice reaches
     * its field.
     */
    private static void pickDay(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void seasonsFromTmdbFillTheSheetAndUpNextOfAShowSavedAsWatching() throws Exception {
        AlertDialog sheet = openSheet();
        // The season action button is hidden here; while WorkStates.run executes its block an idle
        // shows it, and after the block returns the next idle hides it again.
        assertEquals(View.GONE, sheet.findViewById(R.id.seasonActionButton).getVisibility());
        WorkStates.run(context, () -> {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, sheet.findViewById(R.id.seasonActionButton).getVisibility());
            return null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, sheet.findViewById(R.id.seasonActionButton).getVisibility());
        // Season 0 is labelled Specials; other seasons use the name from their season response.
        assertEquals(List.of("Specials", "Season 1"), texts(sheet.findViewById(R.id.chipGroupSeasons)));
        ((ViewGroup) sheet.findViewById(R.id.chipGroupSeasons)).getChildAt(1).performClick();
        // Rows read "E" plus the episode number, two spaces, then the name.
        assertEquals(List.of("E1  Pilot", "E2  Two"), texts(sheet.findViewById(R.id.recyclerViewEpisodes)));
        // Opening season 1 writes its episodes to episode_cache under the show's id.
        try (Cursor cursor = activity.database.rawQuery("SELECT group_concat(season_number || 'x' || episode_number) FROM episode_cache WHERE movie_id = 100", null)) {
            cursor.moveToFirst();
            assertEquals("1x1,1x2", cursor.getString(0));
        }
        // Saving the show with the Watching category makes it appear in the up-next list attached
        // below.
        activity.binding.categories.setText("Watching", false);
        activity.binding.fab.performClick();
        WatchListFragment upNext = EpisodesUpNextTestKt.attach(new WatchListFragment());
        EpisodesUpNextTestKt.waitUntil(() -> !upNext.watchItems().isEmpty());
        // Up next starts at season 1 episode 1, showing the text Episode 1 rather than the name
        // Pilot, with an empty last value.
        assertEquals(new EpisodeInfo(100, "Dark", 1, 1, "Episode 1", ""), upNext.watchItems().get(0));
        // Tapping the entry moves it on to episode 2.
        upNext.binding.getWatchList().getChildAt(0).performClick();
        EpisodesUpNextTestKt.waitUntil(() -> ((EpisodeInfo) upNext.watchItems().get(0)).getEpisode() == 2);
        server.server.shutdown();
    }

    @Test
    public void chosenEpisodeShowsItsFlagsFromCollectionWatchlistAndRatingAndOpensItsDetails() throws Exception {
        // Cache rows for show 100: episode 1 is collected and rated, episode 2 is on the
        // watchlist.
        SQLiteDatabase cache = new CacheDatabase(context).getWritableDatabase();
        cache.execSQL("INSERT INTO collection (tmdb, season, number) VALUES (100, 1, 1)");
        cache.execSQL("INSERT INTO rating (show_tmdb, season, number) VALUES (100, 1, 1)");
        cache.execSQL("INSERT INTO watchlist (show_tmdb, season, number) VALUES (100, 1, 2)");
        // Building the sheet inside WorkStates.run is what leaves the season action button
        // visible.
        AlertDialog sheet = (AlertDialog) WorkStates.run(context, () -> {
            try {
                return openSheet();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.seasonActionButton).getVisibility());
        choose(sheet, 1, 0);
        // Episode label, title, air date, overview and flag chip joined by spaces; several flags
        // on one episode are joined with ", ".
        assertEquals("S1 E1 Pilot 2020-01-01 first Collection, Rated", String.join(" ", ((TextView) sheet.findViewById(R.id.episodeName)).getText(),
                ((TextView) sheet.findViewById(R.id.episodeTitle)).getText(), ((TextView) sheet.findViewById(R.id.episodeAirDate)).getText(),
                ((TextView) sheet.findViewById(R.id.episodeOverview)).getText(), ((TextView) sheet.findViewById(R.id.chipEpS)).getText()));
        choose(sheet, 1, 1);
        assertEquals("Watchlist", ((TextView) sheet.findViewById(R.id.chipEpS)).getText().toString());
        // Saving opens a dialog with a start and an end date.
        sheet.findViewById(R.id.saveBtn).performClick();
        AlertDialog dates = (AlertDialog) ShadowDialog.getLatestDialog();
        dates.findViewById(R.id.startDateInput).performClick();
        pickDay(2024, Calendar.MARCH, 5);
        dates.findViewById(R.id.endDateInput).performClick();
        pickDay(2024, Calendar.MARCH, 6);
        assertEquals("2024-03-05", ((TextView) dates.findViewById(R.id.startDateInput)).getText().toString());
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stored watch date is the end date, not the start date, and only episode 2 gets a
        // row.
        try (Cursor cursor = activity.database.rawQuery("SELECT season_number || 'x' || episode_number || ' ' || episode_watch_date FROM episodes WHERE movie_id = 100", null)) {
            assertEquals("1x2 2024-03-06", cursor.moveToFirst() ? cursor.getString(0) : "");
        }
        sheet.findViewById(R.id.episodeTitle).performClick();
        // The details fragment is added through a transaction that must be run before it can be
        // found in the content container.
        activity.getFragmentManager().executePendingTransactions();
        EpisodeDetailsFragment details = (EpisodeDetailsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("S1 E2 Two", details.labelText + " " + details.episodeDetails.getString("name"));
        server.server.shutdown();
    }

    @Test
    public void addToWatchedPostsTheEpisodeAndStoresItsHistoryRowThenRemovesIt() throws Exception {
        SQLiteDatabase cache = new CacheDatabase(context).getWritableDatabase();
        AlertDialog sheet = openSheet();
        server.answer("/sync/history", 201, "{}").answer("/sync/history/remove", 200, "{}");
        // A history row with Trakt id 77 marks episode 2 as watched, so the first tap removes it
        // and the second adds it back.
        cache.execSQL("INSERT INTO history (type, trakt_id, show_tmdb, season, number) VALUES ('episode', 77, 100, 1, 2)");
        choose(sheet, 1, 1);
        TextView button = sheet.findViewById(R.id.addToWatched);
        String[] endpoints = {"POST /sync/history/remove", "POST /sync/history"};
        String[] rows = {"", "Dark S1E2 Two"};
        String[] buttons = {"Add to watched", "Remove from watched"};
        for (int i = 0; i < 2; i++) {
            button.performClick();
            String expected = buttons[i];
            SearchServer.waitFor(() -> button.getText().toString().equals(expected));
            RecordedRequest request;
            // The queue also holds earlier requests such as the TMDB loads; skip ahead to the
            // first /sync call.
            do {
                request = server.server.takeRequest();
            } while (!request.getPath().startsWith("/sync"));
            assertEquals(endpoints[i], request.getMethod() + " " + request.getPath());
            // Both calls identify the episode only by its Trakt id.
            assertEquals("{\"episodes\":[{\"ids\":{\"trakt\":77}}]}", request.getBody().readUtf8());
            try (Cursor cursor = cache.rawQuery("SELECT show_title || ' S' || season || 'E' || number || ' ' || title FROM history WHERE show_tmdb = 100", null)) {
                // Removing deletes the history row; adding writes it back filled with show title,
                // season, number and episode title.
                assertEquals(rows[i], cursor.moveToFirst() ? cursor.getString(0) : "");
            }
        }
        // An episode with no Trakt id in the cache goes by show, season and number, and shows as watched again.
        choose(sheet, 1, 0);
        button.performClick();
        // paths holds the method and path of each call the server received, newest last.
        SearchServer.waitFor(() -> server.paths.size() > 0 && server.paths.get(server.paths.size() - 1).equals("POST /sync/history"));
        // Without a cached Trakt id, the body names the show by its TMDB id and the episode by
        // season and number.
        assertTrue(server.server.takeRequest().getBody().readUtf8().contains("{\"ids\":{\"tmdb\":100},\"seasons\":[{\"number\":1,\"episodes\":[{\"number\":1}]}]}"));
        SearchServer.waitFor(() -> button.getText().toString().equals("Remove from watched"));
        // Choosing the episode again keeps its watched state.
        choose(sheet, 1, 0);
        assertEquals("Remove from watched", button.getText().toString());
        // A failed removal shows a toast naming the failing endpoint.
        server.answer("/sync/history/remove", 401, "{}");
        button.performClick();
        SearchServer.waitFor(() -> "Failed to sync sync/history/remove".equals(ShadowToast.getTextOfLatestToast()));
        server.server.shutdown();
    }
}
