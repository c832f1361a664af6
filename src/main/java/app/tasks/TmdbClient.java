package app.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.wirelessalien.android.moviedb.full.R;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferenceHelper;

public final class TmdbClient {
    public static final OkHttpClient CLIENT = new OkHttpClient();

    private TmdbClient() {
    }

    public static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface Parser<T> {
        T parse(JSONObject answer) throws JSONException;
    }

    // Blocking; callers run it off the main thread. A failed request or an error answer throws IOException.
    public static JSONObject get(Request request) throws IOException, JSONException {
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException(response.code() + " " + response.message());
            }
            return new JSONObject(response.body().string());
        }
    }

    // Hands request's answer, parsed off the main thread, to onAnswer on the main thread; a failed request, an error
    // answer or JSON that parse rejects shows the error toast instead.
    public static <T> void fetch(Context context, Request request, Parser<T> parse, Consumer<T> onAnswer) {
        new Thread(() -> {
            try {
                T answer = parse.parse(get(request));
                postToMain(() -> onAnswer.accept(answer));
            } catch (IOException | JSONException e) {
                Log.e("TmdbClient", "Failed to load " + request.url().encodedPath(), e);
                postToMain(() -> Toast.makeText(context, R.string.error_loading_data, Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    // params are name, value pairs; a null value is left out. The key and a stored session are added.
    public static Request.Builder request(Context context, String path, String... params) {
        HttpUrl.Builder builder = HttpUrl.get(PreferenceHelper.host(context, "tmdb_host") + "/" + path).newBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                builder.addQueryParameter(params[i], params[i + 1]);
            }
        }
        builder.addQueryParameter("api_key", PreferenceHelper.read(context, "api_key"));
        String session = PreferenceHelper.read(context, "session_id");
        if (session != null) {
            builder.addQueryParameter("session_id", session);
        }
        return new Request.Builder().url(builder.build());
    }
}
