package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wirelessalien.android.moviedb.full.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.detail.binding.BottomSheetSeasonEpisodeBinding;
import app.export.CacheDatabase;
import app.trakt.sync.TraktStorage;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import sync.ListSync;

public final class ShowHistoryRepository {
    public final Context context;
    public final BottomSheetSeasonEpisodeBinding binding;
    // The episode chosen on the sheet, stored with the history row.
    public final int episodeNumber;
    public final String episodeTitle;

    public ShowHistoryRepository(Context context, BottomSheetSeasonEpisodeBinding binding, int episodeNumber, String episodeTitle) {
        this.context = context;
        this.binding = binding;
        this.episodeNumber = episodeNumber;
        this.episodeTitle = episodeTitle;
    }

    public static JSONObject buildSyncBody(ShowHistoryRepository repository, int showId, int seasonNumber, int episodeTraktId) {
        try {
            JSONObject episode = new JSONObject().put("ids", new JSONObject().put("trakt", episodeTraktId));
            if (episodeTraktId == 0) {
                // An episode the cache holds no Trakt id for is named by its show's TMDB id, its season and its number.
                JSONObject season = new JSONObject().put("number", seasonNumber).put("episodes", new JSONArray().put(new JSONObject().put("number", repository.episodeNumber)));
                JSONObject show = new JSONObject().put("ids", new JSONObject().put("tmdb", showId)).put("seasons", new JSONArray().put(season));
                return new JSONObject().put("shows", new JSONArray().put(show));
            }
            return new JSONObject().put("episodes", new JSONArray().put(episode));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void syncHistory(ShowHistoryRepository repository, JSONObject body, String endpoint, BottomSheetSeasonEpisodeBinding binding,
                                   int itemId, int listId, String showTitle, int showId, int seasonNumber, String dateTime) {
        Context context = repository.context;
        RequestBody requestBody = RequestBody.create(body.toString(), MediaType.get("application/json"));
        String accessToken = new TraktStorage(context).accessToken;
        try (Response response = new OkHttpClient().newCall(ListSync.authorized(context, accessToken, ListSync.TRAKT + "/" + endpoint).post(requestBody).build()).execute()) {
            if (!response.isSuccessful()) {
                return;
            }
        } catch (IOException e) {
            return;
        }
        boolean removed = endpoint.endsWith("/remove");
        int traktId = body.has("episodes") ? body.optJSONArray("episodes").optJSONObject(0).optJSONObject("ids").optInt("trakt") : 0;
        CacheDatabase database = new CacheDatabase(context);
        if (removed) {
            database.getWritableDatabase().delete("history", "type = ? AND show_tmdb = ? AND season = ? AND number = ?",
                    new String[]{"episode", String.valueOf(showId), String.valueOf(seasonNumber), String.valueOf(repository.episodeNumber)});
        } else {
            ContentValues values = new ContentValues();
            values.put("watched_at", dateTime);
            values.put("action_", "watch");
            values.put("type", "episode");
            values.put("trakt_id", traktId);
            values.put("tmdb", itemId);
            values.put("season", seasonNumber);
            values.put("number", repository.episodeNumber);
            values.put("title", repository.episodeTitle);
            values.put("show_title", showTitle);
            values.put("show_tmdb", showId);
            database.getWritableDatabase().insert("history", null, values);
        }
        database.close();
        new Handler(Looper.getMainLooper()).post(() ->
                binding.addToWatched.setText(removed ? R.string.add_to_watched : R.string.remove_from_watched));
    }
}
