package app.tasks;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;

import app.dispatch.DispatchRunnable;
import app.episodes.ListFetcher;

// Fetches the details of the account's TMDB lists and hands them to the callback on the main thread.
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
                lists.addAll(new ListFetcher(context, null).fetch());
            } catch (Exception e) {
                Log.e("ListDetailsTask", "Failed to fetch lists", e);
            }
            TmdbClient.postToMain(new DispatchRunnable(this, 2, lists));
        }).start();
    }
}
