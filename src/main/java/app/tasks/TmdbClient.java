package app.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import prefs.PreferenceHelper;

public final class TmdbClient {
    public static final OkHttpClient CLIENT = new OkHttpClient();

    private TmdbClient() {
    }

    public static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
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
