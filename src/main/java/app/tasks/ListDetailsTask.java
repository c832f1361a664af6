/*
 * Loads the account's TMDB lists on a new thread through ListFetcher and posts the result to the
 * main thread with TmdbClient.postToMain. On any exception it logs, shows the lists-error toast
 * and returns, so no result is posted after a failure. The task passes itself, the kind 2 and the
 * collected lists to a DispatchRunnable.
 */
package app.tasks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.wirelessalien.android.moviedb.full.R;

import org.json.JSONObject;

import java.util.ArrayList;

import app.dispatch.DispatchRunnable;
import app.episodes.ListFetcher;

// Fetches the details of the account's TMDB lists and hands them to the callback on the main thread; a failure toasts.
public final class ListDetailsTask {
    public interface OnListDetailsFetchedListener {
        void onListDetailsFetched(ArrayList<?> listDetails);
    }

    public final OnListDetailsFetchedListener callback;
    private final Context context;

    public ListDetailsTask(Context context, OnListDetailsFetchedListener callback) {
        this.context = context;
        this.callback = callback;
    }

    public void execute() {
        new Thread(() -> {
            ArrayList<JSONObject> lists = new ArrayList<>();
            try {
                // addAll puts the fetched objects into a list typed as JSONObject, which is what
                // the callback side receives.
                lists.addAll(new ListFetcher(context, null).fetch());
            } catch (Exception e) {
                Log.e("ListDetailsTask", "Failed to fetch lists", e);
                TmdbClient.postToMain(() -> Toast.makeText(context, R.string.tmdb_lists_error, Toast.LENGTH_SHORT).show());
                // This return keeps the dispatch at the end from running after a failure.
                return;
            }
            TmdbClient.postToMain(new DispatchRunnable(this, 2, lists));
        }).start();
    }
}
