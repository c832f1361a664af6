/*
 * Loads a TMDB collection on a background thread when the view is created: first the movie genre
 * names into genreList, then the collection itself. The outcome, either the response or the
 * IOException, goes back to the main thread through deliver, which drops it if the fragment is no
 * longer added.
 */
package app.episodes;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.wirelessalien.android.moviedb.databinding.BottomSheetCollectionBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;

import app.dispatch.DispatchRunnable;
import app.tasks.TmdbClient;
import okhttp3.Response;

// A TMDB collection ("collectionId" argument): name, overview and its movies.
public class CollectionBottomSheetFragment extends Fragment {
    public BottomSheetCollectionBinding binding;
    public SharedPreferences preferences;
    public final HashMap<String, String> genreList = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetCollectionBinding.inflate(inflater, container);
        preferences = PreferenceManager.getDefaultSharedPreferences(S());
        binding.collectionShimmer.b();
        // The context and the collection id are read here, before the thread starts.
        Context context = S();
        String collectionId = o.getString("collectionId");
        new Thread(() -> {
            try {
                // A failed genre request leaves genreList as it was and the collection is still
                // fetched; an IOException skips both and goes to the failure outcome.
                try (Response genres = TmdbClient.CLIENT.newCall(TmdbClient.request(context, "genre/movie/list").build()).execute()) {
                    if (genres.isSuccessful()) {
                        JSONArray array = new JSONObject(genres.body().string()).getJSONArray("genres");
                        for (int i = 0; i < array.length(); i++) {
                            // Ids are stored as strings, because getString converts the numeric
                            // id.
                            genreList.put(array.getJSONObject(i).getString("id"), array.getJSONObject(i).getString("name"));
                        }
                    }
                } catch (JSONException e) {
                    // Malformed genre JSON empties the map rather than keeping part of it.
                    genreList.clear();
                }
                // This response stays open here and travels with the success outcome.
                Response response = TmdbClient.CLIENT.newCall(TmdbClient.request(context, "collection/" + collectionId).build()).execute();
                deliver(new DispatchRunnable(this, 21, new q8.m0_2(response)));
            } catch (IOException e) {
                deliver(new DispatchRunnable(this, 20, e));
            }
        }).start();
        return binding.root;
    }

    // A sheet closed in the meantime shows nothing.
    private void deliver(DispatchRunnable outcome) {
        // isAdded is checked when the posted task runs, not when it is posted.
        TmdbClient.postToMain(() -> {
            if (isAdded()) {
                outcome.run();
            }
        });
    }
}
