package app.trakt.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.function.BooleanSupplier;

import app.export.CacheDatabase;
import app.export.DbHelper;
import app.ui.SyncHandler;
import dispatch.BackgroundDispatcher;
import http.ParcelReader;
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
    static final String SHOW = "{\"title\":\"Dark\",\"year\":2017,\"ids\":{\"trakt\":42,\"slug\":\"dark\",\"tvdb\":7,\"imdb\":\"tt5\",\"tmdb\":70523}}";
    static final String RATINGS = "[{\"rated_at\":\"2024-01-01\",\"rating\":8,\"type\":\"season\",\"season\":{\"number\":3,\"ids\":{\"tvdb\":1,\"tmdb\":2}},\"show\":" + SHOW + "},"
            + "{\"rated_at\":\"2024-01-02\",\"rating\":9,\"type\":\"episode\",\"episode\":{\"season\":3,\"number\":4,\"title\":\"E4\",\"ids\":{\"trakt\":99,\"tvdb\":3,\"imdb\":\"tt9\",\"tmdb\":4}},\"show\":" + SHOW + "}]";
    static final String LISTS = "[{\"name\":\"Best\",\"description\":\"d\",\"privacy\":\"private\",\"share_link\":\"s\",\"type\":\"personal\",\"display_numbers\":true,"
            + "\"allow_comments\":true,\"sort_by\":\"rank\",\"sort_how\":\"asc\",\"created_at\":\"c\",\"updated_at\":\"u\",\"item_count\":1,\"comment_count\":0,\"likes\":0,\"ids\":{\"trakt\":5,\"slug\":\"best\"}}]";
    static final String ITEMS = "[{\"rank\":1,\"listed_at\":\"l\",\"type\":\"show\",\"show\":" + SHOW + "}]";
    static final String CALENDAR = "[{\"first_aired\":\"2030-01-01\",\"episode\":{\"season\":1,\"number\":2,\"title\":\"Next\",\"ids\":{\"trakt\":11,\"tvdb\":null,\"imdb\":null}},\"show\":" + SHOW + "}]";

    Context context;
    MockWebServer server;
    final Set<String> paths = java.util.concurrent.ConcurrentHashMap.newKeySet();
    String failingPath = "none";

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.startsWith(failingPath)) {
                    return new MockResponse().setResponseCode(500);
                }
                String body = path.startsWith("/sync/ratings") ? RATINGS : path.equals("/users/me/lists") ? LISTS
                        : path.startsWith("/users/me/lists/5/items") ? ITEMS : path.startsWith("/calendars/my/shows") ? CALENDAR : "[]";
                return new MockResponse().setBody(body);
            }
        });
        server.start();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("trakt_host", server.url("/").toString().replaceAll("/$", ""))
                .putString("client_id", "cid").putString("trakt_access_token", "tok").commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int count(SQLiteDatabase db, String sql, String... args) {
        try (Cursor cursor = db.rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void fullSyncFillsCacheThenListItemsAndCalendar() throws Exception {
        new SyncHandler(context).sync();
        await(() -> count(new DbHelper(context).getReadableDatabase(), "SELECT COUNT(*) FROM list_item") > 0
                && count(new CacheDatabase(context).getReadableDatabase(), "SELECT COUNT(*) FROM calendar") > 0);

        assertTrue(paths.containsAll(Set.of("/sync/collection/movies?extended=metadata", "/sync/collection/shows?extended=metadata",
                "/sync/watched/movies", "/sync/watched/shows", "/sync/history?page=1&limit=50", "/sync/ratings", "/sync/watchlist",
                "/sync/favorites", "/users/me/lists", "/users/me/lists/5/items/", "/calendars/my/shows", "/calendars/my/movies")));
        RecordedRequest first = server.takeRequest();
        assertEquals("Bearer tok", first.getHeader("Authorization"));
        assertEquals("2", first.getHeader("trakt-api-version"));
        assertEquals("cid", first.getHeader("trakt-api-key"));
        SQLiteDatabase cache = new CacheDatabase(context).getReadableDatabase();
        assertEquals(2, count(cache, "SELECT COUNT(*) FROM rating WHERE show_trakt_id = 42"));
        assertEquals(1, count(cache, "SELECT COUNT(*) FROM user_lists WHERE trakt_id = 5"));
        assertEquals(1, count(cache, "SELECT COUNT(*) FROM calendar WHERE episode_trakt_id = 11 AND episode_tvdb IS NULL AND episode_imdb IS NULL AND show_tvdb = 7"));
        assertEquals(1, count(new DbHelper(context).getReadableDatabase(), "SELECT COUNT(*) FROM list_item WHERE list_id = '5' AND trakt_id = 42"));
    }

    @Test
    public void ratingsUpsertByShowSeasonAndNumberAfterClearing() throws Exception {
        DbHolder holder = new DbHolder(context, null, 16);
        SQLiteDatabase cache = holder.database.getWritableDatabase();
        cache.execSQL("INSERT INTO rating (type, trakt_id) VALUES ('movie', 1)");
        SyncResponseHandler handler = new SyncResponseHandler(holder, 6);
        handler.invoke(RATINGS.replace("]", "," + RATINGS.substring(1)));
        assertEquals(0, count(cache, "SELECT COUNT(*) FROM rating WHERE type = 'movie'"));
        assertEquals(1, count(cache, "SELECT COUNT(*) FROM rating WHERE type = 'season' AND show_trakt_id = 42 AND season = 3"));
        assertEquals(1, count(cache, "SELECT COUNT(*) FROM rating WHERE type = 'episode' AND show_trakt_id = 42 AND season = 3 AND number = 4"));
        handler.invoke("[]");
        assertEquals(0, count(cache, "SELECT COUNT(*) FROM rating"));
    }

    @Test
    public void listItemsReplaceStoredItemsOfTheList() throws Exception {
        SQLiteDatabase lists = new DbHelper(context).getWritableDatabase();
        lists.execSQL("INSERT INTO list_item (list_id, type, trakt_id) VALUES ('5', 'movie', 1)");
        DbHolder holder = new DbHolder(context, null, 16);
        Thread thread = new Thread(() -> {
            new ListItemsSync(holder, "5", null).invoke(ParcelReader.newScope(BackgroundDispatcher.INSTANCE), null);
            holder.finishQueue();
        });
        thread.start();
        await(() -> !thread.isAlive());
        assertEquals(1, count(lists, "SELECT COUNT(*) FROM list_item WHERE list_id = '5'"));
        assertEquals(1, count(lists, "SELECT COUNT(*) FROM list_item WHERE type = 'show' AND show_trakt_id IS NULL AND trakt_id = 42"));
    }

    @Test
    public void failingEndpointShowsItsNotice() throws Exception {
        failingPath = "/sync/ratings";
        Thread thread = new Thread(() -> new FullSync(new DbHolder(context, new app.ui.SyncHandler(context), 16), null)
                .invoke(ParcelReader.newScope(BackgroundDispatcher.INSTANCE), null));
        thread.start();
        await(() -> !thread.isAlive());
        assertEquals("Failed to sync sync/ratings", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(new CacheDatabase(context).getReadableDatabase(), "SELECT COUNT(*) FROM user_lists"));
    }

    @Test
    public void traktStorageReadsTheStoredToken() {
        TraktStorage storage = new TraktStorage(context);
        assertEquals("tok", storage.accessToken);
        assertEquals("trakt_auto_sync.db", storage.dbHelper.getDatabaseName());
    }

    @Test
    public void profileStateRefreshesItsViewWithAnEmptyMapForNull() {
        DataView view = new DataView(context, null);
        StateHolder state = new StateHolder(new DataViewHolder(view), java.util.Collections.singletonMap("plays", 12));
        new ProfileStateSync(state, null).invoke(null, null);
        assertEquals("plays: 12", view.getText().toString());
        state.values = null;
        new ProfileStateSync(state, null).invoke(null, null);
        assertEquals("", view.getText().toString());
        assertNull(new ProfileStateSync(new StateHolder(null, null), null).invoke(null, null));
    }
}
