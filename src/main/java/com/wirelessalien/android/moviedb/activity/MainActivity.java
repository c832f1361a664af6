/*
 * Main screen: hosts one fragment in the container, a debounced search field in the action bar, an
 * options menu that switches screens or opens other activities, and the return from Trakt sign-in.
 * Typed text reaches performSearch through DispatchRunnable, which may swap between the Browse and
 * results screens before handing the query to the visible TMDB paged fragment through
 * showSearchResults. When the activity is opened or reopened with a URI holding a code query
 * parameter, handleLogin trades the code for a token over HTTP and hands the parsed token to
 * DispatchRunnable kind 13 on the UI thread.
 */
package com.wirelessalien.android.moviedb.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.DispatchRunnable;
import app.episodes.WatchListFragment;
import app.support.CommonUtils;

import com.google.gson.Gson;
import com.wirelessalien.android.moviedb.data.TktTokenResponse;
import com.wirelessalien.android.moviedb.full.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferenceHelper;

public class MainActivity extends FragmentActivity {
    public SharedPreferences preferences;
    public Context context;
    public android.widget.EditText searchField;
    /**
     * Main-looper handler for the search debounce; only afterTextChanged posts to it, so it holds
     * at most one pending search.
     */
    private final android.os.Handler searchHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    // The search field in the action bar runs the visible screen's search (DispatchRunnable kind 14) after a short pause.
    private void setUpSearchField() {
        searchField = new android.widget.EditText(this);
        searchField.setHint(R.string.search_hint);
        searchField.setSingleLine();
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setCustomView(searchField);
        searchField.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Dropping every pending post first means only the last text within 500 ms is
                // searched: typing "abc" quickly runs one search for "abc", half a second after
                // the last key.
                searchHandler.removeCallbacksAndMessages(null);
                searchHandler.postDelayed(new DispatchRunnable(MainActivity.this, 14, s.toString()), 500);
            }
        });
    }

    // A multi search opens the results screen, where the next keystrokes search again; a blank field there goes
    // back to Browse.
    public void performSearch(String query) {
        boolean onResults = getSupportFragmentManager().B(R.id.container) instanceof app.episodes.ResultsFragment;
        // Screens swap only when onResults matches a blank query. On results with a blank query it
        // goes back to Browse and stops; off results with text it opens the results screen and
        // still searches; the other two cases search in place, so typing "dune" on the results
        // screen just searches again.
        if (onResults == query.trim().isEmpty()) {
            getSupportFragmentManager().replace(R.id.container, onResults ? new app.episodes.BrowseFragment() : new app.episodes.ResultsFragment());
            if (onResults) {
                return;
            }
        }
        showSearchResults("search/multi", query, false);
    }

    public void performListSearch(String type, String query) {
        showSearchResults("search/" + type, query, false);
    }

    // Movies and shows only: people are left out of the results.
    public void performFilteredSearch(String query) {
        showSearchResults("search/multi", query, true);
    }

    // The menu opens the screens the search field searches from, the account's lists and people.
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Menu item ids are the array positions 0, 1, 2 and on, which onOptionsItemSelected then
        // uses as indexes.
        String[] titles = getResources().getStringArray(R.array.search_screens);
        for (int i = 0; i < titles.length; i++) {
            menu.add(0, i, i, titles[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        int id = item.getItemId();
        // Ids 7, 8 and 13 start activities and return before the array, so its null slots at 7 and
        // 8 are never reached; any other id must lie between 0 and 12.
        if (id == 7 || id == 8) {
            startActivity(new Intent(this, id == 7 ? PersonActivity.class : ExportActivity.class));
            return true;
        }
        if (id == 13) {
            startActivity(new Intent(this, ControlsActivity.class));
            return true;
        }
        androidx.fragment.app.Fragment[] screens = {new app.episodes.BrowseFragment(), new app.episodes.ListTypeFragment(),
                new app.episodes.ListTypeFragment(), new app.episodes.FilterFragment(), new app.episodes.ItemsFragment(),
                new app.episodes.ItemListFragment(), new com.wirelessalien.android.moviedb.fragment.WatchlistFragment(), null, null,
                new app.episodes.ListFragmentTmdb(), new app.episodes.WatchingStatusFragment(), new app.detail.TrackingFragment(),
                new app.detail.TrackingFragment()};
        Bundle args = new Bundle();
        // Every new screen gets the same arguments: id 2 gets list type tv and every other id
        // movie; progress is true only for id 12, the second tracking screen.
        args.putString("arg_list_type", id == 2 ? "tv" : "movie");
        args.putBoolean("progress", id == 12);
        screens[id].W(args);
        // Screens opened over the visible one (a list, an episode) are dropped, so Back cannot lay them over the new one.
        getFragmentManager().popBackStackImmediate(null, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().replace(R.id.container, screens[id]);
        return true;
    }

    // Searches inside the visible screen (DispatchRunnable kind 14 runs only for TMDB screens), so the next keystrokes take the same route.
    private void showSearchResults(String path, String query, boolean moviesAndShowsOnly) {
        ((app.episodes.TmdbPagedFragment) getSupportFragmentManager().B(R.id.container)).search(path, query, moviesAndShowsOnly);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setCrashHandler(this);
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_main);
        setUpSearchField();
        // On recreation the fragment manager restores the shown fragment, so the watch list is
        // added only on a first start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().replace(R.id.container, new WatchListFragment());
        }
        handleLogin(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this latest intent rather than the one that first
        // started the activity.
        setIntent(intent);
        handleLogin(intent);
    }

    private void handleLogin(Intent intent) {
        Uri data = intent.getData();
        // A missing URI or a missing code parameter ends here, so ordinary launches do nothing.
        String code = data == null ? null : data.getQueryParameter("code");
        if (code == null) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            // The redirect URI sent back is the incoming URI with its whole query removed.
            body.put("code", code)
                    .put("client_id", PreferenceHelper.read(this, "client_id"))
                    .put("client_secret", PreferenceHelper.read(this, "client_secret"))
                    .put("redirect_uri", data.buildUpon().clearQuery().build().toString())
                    .put("grant_type", "authorization_code");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Request request = new Request.Builder()
                .url(PreferenceHelper.host(this, "trakt_host") + "/oauth/token")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so the toast is posted to the UI
                // thread.
                runOnUiThread(() -> Toast.makeText(MainActivity.this, getString(R.string.failed_to_sync, "oauth/token"), Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response on every path, the failure branch
                // included.
                try (Response answer = response) {
                    if (answer.isSuccessful()) {
                        TktTokenResponse token = new Gson().fromJson(answer.body().string(), TktTokenResponse.class);
                        // The whole body is read and parsed on this background thread; only the
                        // hand-off runs on the UI thread.
                        runOnUiThread(new DispatchRunnable(MainActivity.this, 13, token));
                    } else {
                        // A non-2xx answer ends in the same failure toast; the status code and
                        // message only label the exception.
                        onFailure(call, new IOException(answer.code() + " " + answer.message()));
                    }
                }
            }
        });
    }
}
