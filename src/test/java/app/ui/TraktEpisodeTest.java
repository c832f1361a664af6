package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import com.wirelessalien.android.moviedb.data.Episode;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

import app.detail.binding.BottomSheetSeasonEpisodeBinding;
import app.export.CacheDatabase;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class TraktEpisodeTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void episodeFlagsComeFromCollectionWatchlistAndRating() {
        SQLiteDatabase cache = new CacheDatabase(context).getWritableDatabase();
        cache.execSQL("INSERT INTO collection (tmdb, season, number) VALUES (100, 1, 2)");
        cache.execSQL("INSERT INTO rating (show_tmdb, season, number) VALUES (100, 1, 2)");
        cache.execSQL("INSERT INTO watchlist (show_tmdb, season, number) VALUES (100, 1, 3)");
        Map<Integer, o7.g_2> flags = new EpisodeRepository(context, 100, 1).loadEpisodeStatus(
                Arrays.asList(new Episode(1, "", 2, "", "", 0, "", 0.0), new Episode(2, "", 3, "", "", 0, "", 0.0)));
        assertEquals("true false true", flags.get(2).a + " " + flags.get(2).b + " " + flags.get(2).c);
        assertEquals("false true false", flags.get(3).a + " " + flags.get(3).b + " " + flags.get(3).c);
    }

    @Test
    public void historyAddAndRemovePostTheEpisodeAndUpdateCacheAndSheet() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(201));
        server.enqueue(new MockResponse());
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("trakt_host", server.url("").toString().replaceAll("/$", "")).commit();
        BottomSheetSeasonEpisodeBinding binding = BottomSheetSeasonEpisodeBinding.inflate(LayoutInflater.from(context));
        ShowHistoryRepository repository = new ShowHistoryRepository(context, binding);
        JSONObject showData = new JSONObject().put("episode_trakt_id", 77).put("id", 5).put("show_title", "Dark");
        SQLiteDatabase cache = new CacheDatabase(context).getReadableDatabase();
        String[] endpoints = {"/sync/history", "/sync/history/remove"};
        String[] rows = {"Dark/1/2024-05-01", ""};
        String[] buttons = {"Remove from watched", "Add to watched"};
        for (int i = 0; i < 2; i++) {
            new SyncHistoryCoroutine(repository, 100, 1, showData, i == 1, 0, "2024-05-01", null).invoke(null, null);
            RecordedRequest request = server.takeRequest();
            assertEquals(endpoints[i], request.getPath());
            assertEquals("{\"episodes\":[{\"ids\":{\"trakt\":77}}]}", request.getBody().readUtf8());
            try (Cursor cursor = cache.rawQuery("SELECT show_title || '/' || season || '/' || watched_at FROM history WHERE trakt_id = 77 AND show_tmdb = 100", null)) {
                assertEquals(rows[i], cursor.moveToFirst() ? cursor.getString(0) : "");
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(buttons[i], binding.addToWatched.getText().toString());
        }
        server.shutdown();
    }
}
