package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.wirelessalien.android.moviedb.data.Episode;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    static Episode episode(int number) {
        return new Episode(number, "", number, "", "", 0, "", 0.0);
    }

    @Test
    public void episodeFlagsComeFromCollectionWatchlistAndRating() {
        SQLiteDatabase cache = new CacheDatabase(context).getWritableDatabase();
        cache.execSQL("INSERT INTO collection (type, tmdb, season, number) VALUES ('show', 100, 1, 2)");
        cache.execSQL("INSERT INTO rating (type, show_tmdb, season, number) VALUES ('episode', 100, 1, 2)");
        cache.execSQL("INSERT INTO watchlist (type, show_tmdb, season, number) VALUES ('episode', 100, 1, 3)");
        Map<Integer, o7.g_2> flags = new EpisodeRepository(context, 100, 1).loadEpisodeStatus(Arrays.asList(episode(2), episode(3)));
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(flags.get(2).a, flags.get(2).b, flags.get(2).c));
        assertEquals(Arrays.asList(false, true, false), Arrays.asList(flags.get(3).a, flags.get(3).b, flags.get(3).c));
    }

    @Test
    public void historyAddAndRemovePostTheEpisodeAndUpdateCacheAndSheet() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(201).setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("trakt_host", server.url("/").toString().replaceAll("/$", "")).putString("trakt_access_token", "tok").commit();
        BottomSheetSeasonEpisodeBinding binding = BottomSheetSeasonEpisodeBinding.inflate(LayoutInflater.from(context));
        ShowHistoryRepository repository = new ShowHistoryRepository(context, binding);
        JSONObject showData = new JSONObject().put("episode_trakt_id", 77).put("id", 5).put("show_title", "Dark");

        new SyncHistoryCoroutine(repository, 100, 1, showData, false, 0, "2024-05-01", null).invoke(null, null);
        RecordedRequest added = server.takeRequest();
        assertEquals("/sync/history", added.getPath());
        assertEquals("Bearer tok", added.getHeader("Authorization"));
        assertEquals("{\"episodes\":[{\"ids\":{\"trakt\":77}}]}", added.getBody().readUtf8());
        SQLiteDatabase cache = new CacheDatabase(context).getReadableDatabase();
        try (Cursor cursor = cache.rawQuery("SELECT show_title, season, watched_at FROM history WHERE trakt_id = 77", null)) {
            cursor.moveToFirst();
            assertEquals("Dark/1/2024-05-01", cursor.getString(0) + "/" + cursor.getInt(1) + "/" + cursor.getString(2));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Remove from watched", binding.addToWatched.getText().toString());

        new SyncHistoryCoroutine(repository, 100, 1, showData, true, 0, "2024-05-02", null).invoke(null, null);
        RecordedRequest removed = server.takeRequest();
        assertEquals("/sync/history/remove", removed.getPath());
        assertEquals("{\"episodes\":[{\"ids\":{\"trakt\":77}}]}", removed.getBody().readUtf8());
        try (Cursor cursor = cache.rawQuery("SELECT 1 FROM history", null)) {
            assertEquals(0, cursor.getCount());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Add to watched", binding.addToWatched.getText().toString());
        server.shutdown();
    }
}
