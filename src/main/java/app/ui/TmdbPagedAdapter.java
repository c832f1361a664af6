/*
 * Loads page 1 of a TMDB endpoint asynchronously with OkHttp. load bumps the generation, reports
 * Loading and parses the answer on OkHttp's thread. finish then posts to the main thread, where an
 * answer from an older generation is dropped. An error clears the list and reports Error; success
 * submits the page and reports NotLoading. bindRow is also used by other adapters.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wirelessalien.android.moviedb.full.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.tasks.TmdbClient;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// Loads the first page of a TMDB list endpoint and reports its refresh state to the listeners.
// Each page goes through the differ by id (ItemDiffCallback type 0), so unchanged rows keep their views.
public class TmdbPagedAdapter extends ListAdapter<JSONObject, RecyclerView.ViewHolder> {
    private final Context context;
    private final int navigationType;
    private final List<Function1<? super CombinedLoadStates, ?>> listeners = new ArrayList<>();
    /**
     * Bumped by each load and each cancel. finish applies a result only if its generation is still
     * current.
     */
    private int generation;

    public TmdbPagedAdapter(Context context, int navigationType) {
        super(new ItemDiffCallback(0));
        this.context = context;
        this.navigationType = navigationType;
    }

    public void addLoadStateListener(Function1<? super CombinedLoadStates, ?> listener) {
        listeners.add(listener);
    }

    private void report(LoadState refresh) {
        CombinedLoadStates states = new CombinedLoadStates(new LoadStates(refresh));
        // Iterates over a copy so a listener can add listeners while being called without a
        // ConcurrentModificationException.
        for (Function1<? super CombinedLoadStates, ?> listener : new ArrayList<>(listeners)) {
            listener.invoke(states);
        }
    }

    // Replaces the items with page 1 of path; "person" entries are dropped when moviesAndShowsOnly.
    public void load(String path, String query, boolean moviesAndShowsOnly) {
        // If load A takes generation 1 and load B takes 2, an answer to A that arrives after B
        // started is dropped in finish.
        int current = ++generation;
        report(new LoadState.Loading());
        // TmdbClient.request leaves out a null query, so non-search paths send just the page.
        TmdbClient.CLIENT.newCall(TmdbClient.request(context, path, "query", query, "page", "1").build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(current, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response and its body on every path.
                try (response) {
                    if (!response.isSuccessful()) {
                        throw new IOException(response.code() + " " + response.message());
                    }
                    JSONObject json = new JSONObject(response.body().string());
                    // Search paths answer under "results" and list paths under "items". A body
                    // with neither throws JSONException and ends in the error state.
                    JSONArray array = json.has("results") ? json.getJSONArray("results") : json.getJSONArray("items");
                    ArrayList<JSONObject> page = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        // A person is dropped only when moviesAndShowsOnly is set; entries without
                        // media_type are kept.
                        if (!moviesAndShowsOnly || !"person".equals(item.optString("media_type"))) {
                            page.add(item);
                        }
                    }
                    finish(current, page, null);
                } catch (IOException | JSONException e) {
                    finish(current, null, e);
                }
            }
        });
    }

    // Results of a load still running are dropped.
    public void cancel() {
        generation++;
    }

    private void finish(int loadGeneration, ArrayList<JSONObject> page, Exception error) {
        TmdbClient.postToMain(() -> {
            if (loadGeneration != generation) {
                return;
            }
            if (error != null) {
                Log.e("TmdbPagedAdapter", "Page load failed", error);
                // Clearing the list keeps rows from an earlier load from showing under the error
                // state.
                submitList(Collections.emptyList());
                report(new LoadState.Error(error));
                return;
            }
            submitList(page);
            report(new LoadState.NotLoading());
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject item = getItem(position);
        // The subtitle tries release_date, first_air_date, character, job and known_for_department
        // in that order, and the first key present wins. A person with only known_for_department
        // "Acting" gets "Acting".
        bindRow(holder.itemView, item.has("title") ? item.optString("title") : item.optString("name"), item.optString("release_date",
                item.optString("first_air_date", item.optString("character", item.optString("job", item.optString("known_for_department"))))));
        // A person in a multi search opens the person screen.
        holder.itemView.setOnClickListener(new NavigationClickListener("person".equals(item.optString("media_type")) ? 2 : navigationType, item));
    }

    /**
     * The row must contain rowTitle and rowSubtitle, as search_row does.
     */
    static void bindRow(View row, String title, String subtitle) {
        ((TextView) row.findViewById(R.id.rowTitle)).setText(title);
        TextView subtitleView = row.findViewById(R.id.rowSubtitle);
        subtitleView.setText(subtitle);
        // A null or empty subtitle hides the view so the title is not followed by a blank line.
        subtitleView.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
