/*
 * Each execute starts a new thread that sends a DELETE to the path type/id/rating, such as
 * "tv/1399/rating", and then posts a DispatchRunnable carrying the outcome.
 */
package app.tasks;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import app.dispatch.DispatchRunnable;
import kotlin.jvm.internal.Ref;
import okhttp3.Response;

// Deletes the user's TMDB rating of a movie or show ("movie" or "tv") and toasts the outcome.
public final class DeleteRatingTask {
    public final Context activity;
    private final String type;
    private final int id;

    public DeleteRatingTask(Context activity, String type, int id) {
        this.activity = activity;
        this.type = type;
        this.id = id;
    }

    public void execute() {
        new Thread(() -> {
            Ref.BooleanRef success = new Ref.BooleanRef();
            try (Response response = TmdbClient.CLIENT.newCall(TmdbClient.request(activity, type + "/" + id + "/rating").delete().build()).execute()) {
                // success stays false on an IOException or a non-2xx status; try-with-resources
                // closes the response.
                success.element = response.isSuccessful();
            } catch (IOException e) {
                Log.e("DeleteRatingTask", "Failed to delete rating", e);
            }
            TmdbClient.postToMain(new DispatchRunnable(success, 24, this));
        }).start();
    }
}
