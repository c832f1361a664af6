/*
 * Runs Trakt sync against a local MockWebServer and checks what lands in the app and cache
 * databases. It also checks that each database is closed afterwards and that a failing endpoint is
 * reported by toast. Other tests feed JSON straight into SyncResponseHandler to check rating
 * upserts, then render WatchingStatusFragment from the stored calendar data. setUp starts the
 * server and points the preferences at it with fixed credentials, and tearDown stops it.
 */
package app.trakt.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import app.episodes.WatchingStatusFragment;
import app.export.CacheDatabase;
import app.export.DbHelper;
import app.ui.SyncHandler;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import state.StateHolder;
import sync.DbHolder;
import views.DataView;
import views.DataViewHolder;

@RunWith(RobolectricTestRunner.class)
public class TraktSyncTest {
    /**
     * Shared show object with trakt id 42, tvdb 7 and tmdb 70; the ids the tests expect come from
     * here.
     */
    static final String SHOW = "\"show\":{\"title\":\"Dark\",\"year\":2017,\"ids\":{\"trakt\":42,\"slug\":\"d\",\"tvdb\":7,\"imdb\":\"t\",\"tmdb\":70}}";
    /**
     * One season 3 rating and one episode 3x4 rating, both for show 42.
     */
    static final String RATINGS = "[{\"rated_at\":\"a\",\"rating\":8,\"type\":\"season\",\"season\":{\"number\":3,\"ids\":{\"tvdb\":1,\"tmdb\":2}}," + SHOW
            + "},{\"rated_at\":\"b\",\"rating\":9,\"type\":\"episode\",\"episode\":{\"season\":3,\"number\":4,\"title\":\"E\",\"ids\":{\"trakt\":9,\"tvdb\":3,\"imdb\":\"t\",\"tmdb\":4}}," + SHOW + "}]";
    static final String LIST = "{\"name\":\"B\",\"description\":\"\",\"privacy\":\"p\",\"share_link\":\"s\",\"type\":\"personal\",\"display_numbers\":true,\"allow_comments\":true,"
            + "\"sort_by\":\"rank\",\"sort_how\":\"asc\",\"created_at\":\"c\",\"updated_at\":\"u\",\"item_count\":1,\"comment_count\":0,\"likes\":0,\"ids\":{\"trakt\":5,\"slug\":\"b\"}}";
    /**
     * replace turns the only "5" in LIST, its trakt id, into "6", giving two lists with ids 5 and
     * 6.
     */
    static final String LISTS = "[" + LIST + "," + LIST.replace("5", "6") + "]";
    /**
     * One episode with trakt id 11, a null tvdb and no tmdb id, for show 42.
     */
    static final String CALENDAR = "[{\"first_aired\":\"2030-02-01\",\"episode\":{\"season\":1,\"number\":2,\"title\":\"N\",\"ids\":{\"trakt\":11,\"tvdb\":null}}," + SHOW + "}]";

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled from the server's dispatcher threads and read by the test, hence a concurrent set.
     */
    final Set<String> paths = ConcurrentHashMap.newKeySet();
    final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // /sync/watchlist fails with 500, and the items of lists 5 and 6 each hold show 42.
        // /users/me/watching returns an empty body, and any other path gets an empty array.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                return path.equals("/sync/watchlist") ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(
                        path.equals("/sync/ratings") ? RATINGS : path.equals("/users/me/lists") ? LISTS
                        : path.matches("/users/me/lists/[56]/items/") ? "[{\"rank\":1,\"listed_at\":\"l\",\"type\":\"show\"," + SHOW + "}]"
                        : path.equals("/calendars/my/shows") ? CALENDAR : path.equals("/users/me/watching") ? "" : "[]");
            }
        });
        server.start();
        // The trailing slash is stripped from the stored host. The client id and token are what
        // the header check in the first test expects.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("trakt_host", server.url("").toString().replaceAll("/$", ""))
                .putString("client_id", "cid").putString("trakt_access_token", "tok").commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Runs up to 500 rounds of idling the main looper and sleeping 10 ms. It then idles once more,
     * so work posted after the condition became true, such as a toast, has run. It does not fail
     * on timeout; the caller's asserts catch that.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a new helper per call and closes both cursor and helper, so counting leaves no
     * database open. sql follows FROM, so callers pass a table plus any WHERE clause.
     */
    int count(boolean cache, String sql) {
        try (SQLiteOpenHelper helper = cache ? new CacheDatabase(context) : new DbHelper(context);
             Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + sql, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void fullSyncFillsCacheReplacesListItemsReadsCalendarClosesItsDatabasesAndNoticesAFailedEndpoint() throws Exception {
        // A stale item in list 5 that the sync must replace, since afterwards list 5 holds one
        // row.
        try (DbHelper helper = new DbHelper(context)) {
            helper.getWritableDatabase().execSQL("INSERT INTO list_item (list_id, type, trakt_id) VALUES ('5', 'movie', 1)");
        }
        new SyncHandler(context).sync();
        // Sync runs in the background, so the test waits until both lists hold show 42 and
        // calendar rows exist. It then waits until the app's databases are all closed.
        await(() -> count(false, "list_item WHERE trakt_id = 42") == 2 && count(true, "calendar") > 0);
        await(() -> openDatabases().isEmpty());
        assertEquals(List.of(), openDatabases());

        assertTrue(paths.containsAll(Set.of("/sync/collection/movies?extended=metadata", "/sync/collection/shows?extended=metadata",
                "/sync/watched/movies", "/sync/watched/shows", "/sync/history?page=1&limit=50", "/sync/ratings",
                "/sync/favorites", "/users/me/lists", "/calendars/my/movies")));
        // The oldest recorded request must carry the bearer token, API version 2 and the client id
        // as headers.
        RecordedRequest first = server.takeRequest();
        assertEquals("Bearer tok/2/cid", first.getHeader("Authorization") + "/" + first.getHeader("trakt-api-version") + "/" + first.getHeader("trakt-api-key"));
        assertEquals(1, count(true, "user_lists WHERE trakt_id = 5"));
        // The null tvdb and the missing tmdb both end up NULL, while show_tvdb is 7 from SHOW.
        assertEquals(1, count(true, "calendar WHERE episode_trakt_id = 11 AND episode_tvdb IS NULL AND episode_tmdb IS NULL AND show_tvdb = 7"));
        assertEquals(1, count(false, "list_item WHERE list_id = '5'"));
        assertEquals(1, count(false, "list_item WHERE list_id = '6' AND trakt_id = 42"));
        // The 500 from /sync/watchlist shows in the latest toast, while the other endpoints still
        // fill their data.
        assertEquals("Failed to sync sync/watchlist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratingsClearThenUpsertSeasonAndEpisodeByShowSeasonAndNumber() {
        DbHolder holder = new DbHolder(context, null, 16);
        holder.database.getWritableDatabase().execSQL("INSERT INTO rating (type, trakt_id) VALUES ('movie', 1)");
        // RATINGS has one "]", its closing bracket, so the input holds the two ratings twice. One
        // row per kind afterwards shows the upsert by show, season and number, and the zero movie
        // count shows the table is cleared first.
        new SyncResponseHandler(holder, 6).invoke(RATINGS.replace("]", "," + RATINGS.substring(1)));
        assertEquals(0, count(true, "rating WHERE type = 'movie'"));
        assertEquals(1, count(true, "rating WHERE type = 'season' AND show_trakt_id = 42 AND season = 3"));
        assertEquals(1, count(true, "rating WHERE type = 'episode' AND show_trakt_id = 42 AND season = 3 AND number = 4"));
    }

    /**
     * getActiveDatabases is a static method of SQLiteDatabase reached through reflection. Only
     * databases in the directory holding the app's cache database are kept.
     */
    List<String> openDatabases() {
        List<SQLiteDatabase> open = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
        String ours = context.getDatabasePath(CacheDatabase.DATABASE_NAME).getParent();
        return open.stream().map(SQLiteDatabase::getPath).filter(path -> path.startsWith(ours)).collect(Collectors.toList());
    }

    @Test
    public void watchingScreenShowsProfileCountsAndUpcomingRowsThatOpenDetails() throws Exception {
        DbHolder holder = new DbHolder(context, null, 19);
        // A calendar episode and a movie release are stored before finishSync, giving the Upcoming
        // count of 2 below.
        new SyncResponseHandler(holder, 0).invoke(CALENDAR);
        new SyncResponseHandler(holder, 1).invoke("[{\"released\":\"2030-01-01\",\"movie\":{\"title\":\"Heat\",\"year\":1995,\"ids\":{\"trakt\":3,\"slug\":\"h\",\"tmdb\":9}}}]");
        holder.finishSync();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WatchingStatusFragment fragment = new WatchingStatusFragment();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        DataView view = fragment.binding.profileStats;
        assertEquals("Movie collection: 0\nShow collection: 0\nWatched movies: 0\nWatched shows: 0\nHistory: 0\nRatings: 0\nWatchlist: 0\n"
                + "Favourites: 0\nLists: 0\nUpcoming: 2", view.getText().toString());
        ViewGroup rows = fragment.binding.upcomingList;
        // Rows are ordered by date, so the movie released 2030-01-01 comes before the episode
        // airing 2030-02-01.
        assertEquals("Heat  2030-01-01", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("Dark  2030-02-01", ((TextView) rows.getChildAt(1)).getText().toString());
        for (int i = 0; i < 2; i++) {
            rows.getChildAt(i).performClick();
            Intent detail = shadowOf(activity).getNextStartedActivity();
            // The movie row opens details for its tmdb id 9 as a movie, and the show row opens the
            // show's tmdb id 70 as not a movie.
            assertEquals(i == 0 ? "9/true" : "70/false", new JSONObject(detail.getStringExtra("movieObject")).getInt("id") + "/" + detail.getBooleanExtra("isMovie", true));
        }

        // With null arguments the sync clears the profile text, and with no view holder it returns
        // null.
        new ProfileStateSync(new StateHolder(new DataViewHolder(view), null), null).invoke(null, null);
        assertEquals("", view.getText().toString());
        assertNull(new ProfileStateSync(new StateHolder(null, null), null).invoke(null, null));
    }
}
