package app.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.wirelessalien.android.moviedb.full.R;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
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

    // Hands request's answer, parsed off the main thread, to onAnswer on the main thread; a failed request, an error
    // answer or JSON that parse rejects shows the error toast instead.
    public static <T> void fetch(Context context, Request request, Parser<T> parse, Consumer<T> onAnswer) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TmdbClient", "Failed to load " + call.request().url().encodedPath(), e);
                postToMain(() -> Toast.makeText(context, R.string.error_loading_data, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        onFailure(call, new IOException(r.code() + " " + r.message()));
                        return;
                    }
                    T answer = parse.parse(new JSONObject(r.body().string()));
                    postToMain(() -> onAnswer.accept(answer));
                } catch (JSONException e) {
                    onFailure(call, new IOException(e));
                }
            }
        });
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
