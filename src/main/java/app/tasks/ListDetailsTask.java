package app.tasks;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import app.dispatch.DispatchRunnable;
import okhttp3.Response;
import prefs.PreferenceHelper;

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
            String account = String.valueOf(PreferenceHelper.read(context, "account_id"));
            try (Response response = TmdbClient.CLIENT.newCall(TmdbClient.request(context, "account/" + account + "/lists").build()).execute()) {
                if (response.isSuccessful()) {
                    JSONArray results = new JSONObject(response.body().string()).getJSONArray("results");
                    for (int i = 0; i < results.length(); i++) {
                        lists.add(results.getJSONObject(i));
                    }
                } else {
                    Log.e("ListDetailsTask", "Failed to fetch lists: " + response.code());
                }
            } catch (IOException | JSONException e) {
                Log.e("ListDetailsTask", "Failed to fetch lists", e);
            }
            TmdbClient.postToMain(new DispatchRunnable(this, 2, lists));
        }).start();
    }
}
