/*
 * onCreate shows the intent's JSON at once, then opens the local database. It reads the saved
 * dates and watched status, wires the buttons and starts fetchTitleDetails, which merges in the
 * full TMDB details and credits. The database handle is shared by every method until onDestroy
 * closes the helper. The fab writes the item to the movies table; for a show, loadSeasons then
 * caches episode numbers. The all-episodes button opens the season sheet, whose episodes lead to
 * Trakt history sync and to watched days in the episodes table. loadSeasons and loadLists work on
 * plain threads and post results with runOnUiThread.
 */
package com.wirelessalien.android.moviedb.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.wirelessalien.android.moviedb.data.Episode;
import com.wirelessalien.android.moviedb.data.MovieImage;
import com.wirelessalien.android.moviedb.full.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

import kotlin.Triple;

import app.binding.DialogEpisodeBinding;
import app.detail.binding.ActivityDetailBinding;
import app.detail.binding.BottomSheetSeasonEpisodeBinding;
import app.episodes.CollectionBottomSheetFragment;
import app.episodes.LabelAdapter;
import app.episodes.ListFetcher;
import app.export.ListDatabaseHelper;
import app.export.ListRowAdapter;
import app.export.CacheDatabase;
import app.export.DbHelper;
import app.movies.DetailCallback;
import app.tasks.DeleteRatingTask;
import app.parcel.IntentSenderRequestBuilder;
import app.support.CommonUtils;
import app.tasks.TmdbClient;
import app.ui.EpisodeRepository;
import app.ui.ImagePagerAdapter;
import app.ui.PickerLauncher;
import app.ui.TmdbPagedAdapter;
import app.ui.WorkStates;
import app.ui.binding.SeasonButtonBinding;
import app.ui.ShowHistoryRepository;
import app.ui.SyncHistoryCoroutine;
import app.ui.callbacks.UiCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import m2.d0_2;
import okhttp3.Request;
import season.SeasonDetails;

// Detail screen of one movie or show, given as TMDB JSON text in "movieObject".
public class DetailActivity extends FragmentActivity {
    public ActivityDetailBinding binding;
    /**
     * Opened in onCreate before any listener is attached, so every click handler can use the same
     * handle.
     */
    public DbHelper databaseHelper;
    public SQLiteDatabase database;
    public JSONObject movieObject;
    public boolean isMovie;
    /**
     * movieId keys the movies table and TMDB list rows, and tmdbId keys TMDB requests and episode
     * rows. Both start as the JSON id, or 0 when it is missing.
     */
    public int movieId;
    public int tmdbId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without the extra the screen treats the item as a movie, using title, release_date and
        // movie/ endpoints.
        isMovie = getIntent().getBooleanExtra("isMovie", true);
        try {
            // A missing extra and malformed text both end in an empty object, so every field shows
            // blank and the id is 0.
            movieObject = new JSONObject(getIntent().getStringExtra("movieObject"));
        } catch (JSONException | NullPointerException e) {
            movieObject = new JSONObject();
        }
        movieId = movieObject.optInt("id");
        tmdbId = movieId;
        // Drawn from the opening JSON only, before any network result; fetchTitleDetails calls it
        // again after merging.
        showSummary();
        databaseHelper = new DbHelper(this);
        // Needed before showSavedDates and setUpCategories, which both query the movies table.
        database = databaseHelper.getWritableDatabase();
        showSavedDates();
        binding.startDateButton.setOnClickListener(view -> pickDate(view, binding.movieStartDate, R.string.start_date));
        binding.endDateButton.setOnClickListener(view -> pickDate(view, binding.movieFinishDate, R.string.finish_date));
        binding.justwatchCard.setOnClickListener(view -> new UiCallback(7, this).invoke(""));
        binding.moreImageBtn.setOnClickListener(view -> loadImages());
        binding.addToListTmdb.setOnClickListener(view -> loadLists());
        setUpCategories();
        // Seasons and episodes exist only for shows, so the button is hidden for movies.
        binding.allEpisodeBtn.setVisibility(isMovie ? View.GONE : View.VISIBLE);
        binding.allEpisodeBtn.setOnClickListener(view -> loadSeasons(this::showSeasonSheet));
        binding.showDetails.setOnClickListener(view -> open(CommonUtils.newShowDetailsFragment(movieObject.toString(), isMovie)));
        binding.ratingBtnTmdb.setOnClickListener(view -> new DeleteRatingTask(this, isMovie ? "movie" : "tv", movieId).execute());
        // An opening JSON without a collection hides the card; the fetched details may show it
        // later.
        showCollection(movieObject.optJSONObject("belongs_to_collection"));
        fetchTitleDetails();
    }

    @Override
    protected void onDestroy() {
        // Closing the helper also closes the database handle used by the listeners.
        databaseHelper.close();
        super.onDestroy();
    }

    private void showSummary() {
        // Movies carry title and release_date, shows carry name and first_air_date; a missing key
        // shows as empty text.
        binding.movieTitle.setText(movieObject.optString(isMovie ? "title" : "name"));
        binding.toolbar.setTitle(binding.movieTitle.getText());
        binding.movieDescription.setText(movieObject.optString("overview"));
        binding.releaseDate.setText(movieObject.optString(isMovie ? "release_date" : "first_air_date"));
        // The number is shown as its text, e.g. 7.3 shows as "7.3".
        binding.rating.setText(movieObject.optString("vote_average"));
    }

    private void showCollection(JSONObject collection) {
        // A null collection hides the whole card, and no click listener is set.
        binding.collectionLayout.setVisibility(collection == null ? View.GONE : View.VISIBLE);
        if (collection != null) {
            binding.collectionName.setText(collection.optString("name"));
            binding.collectionDetailsButton.setOnClickListener(view -> {
                CollectionBottomSheetFragment sheet = new CollectionBottomSheetFragment();
                Bundle args = new Bundle();
                // optString turns a numeric id such as 10 into "10".
                args.putString("collectionId", collection.optString("id"));
                sheet.W(args);
                // Added over the content view without a back-stack entry, unlike open().
                getFragmentManager().beginTransaction().add(android.R.id.content, sheet).commit();
            });
        }
    }

    // The title's own TMDB details with credits: what the opening row lacks (a Trakt list or upcoming row carries only
    // its title and id), its collection card, the cast (rows open CastActivity, type 0) and the crew (type 3).
    private void fetchTitleDetails() {
        // The extra pair asks TMDB to append credits, so one request brings both the details and
        // the cast and crew.
        Request request = TmdbClient.request(this, (isMovie ? "movie/" : "tv/") + tmdbId, "append_to_response", "credits").build();
        TmdbClient.fetch(this, request, details -> details, details -> {
            for (Iterator<String> keys = details.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Only keys the opening JSON lacks are copied, so its own values win. An object
                // with just title and id gains overview and release_date but keeps its title.
                if (!movieObject.has(key)) {
                    try {
                        movieObject.put(key, details.get(key));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            // Redrawn so fields that were missing at first now show.
            showSummary();
            // Without credits both lists get null and show no rows.
            JSONObject credits = details.optJSONObject("credits");
            showCollection(details.optJSONObject("belongs_to_collection"));
            showPeople(binding.castRecyclerView, credits == null ? null : credits.optJSONArray("cast"), 0);
            showPeople(binding.crewRecyclerView, credits == null ? null : credits.optJSONArray("crew"), 3);
        });
    }

    private void showPeople(RecyclerView rows, JSONArray people, int navigationType) {
        List<JSONObject> list = new ArrayList<>();
        // A null array fails the loop condition at once, leaving the list empty.
        for (int i = 0; people != null && i < people.length(); i++) {
            list.add(people.optJSONObject(i));
        }
        // A fresh adapter on each call replaces the old one, so a second fetch does not add rows
        // twice.
        TmdbPagedAdapter adapter = new TmdbPagedAdapter(this, navigationType);
        rows.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rows.setAdapter(adapter);
        adapter.submitList(list);
    }

    // The categories dropdown picks the watched status (its position); fab adds this item to the library with it.
    private void setUpCategories() {
        String[] categories = getResources().getStringArray(R.array.categories);
        binding.categories.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories));
        binding.categories.setOnClickListener(view -> binding.categories.showDropDown());
        try (Cursor cursor = database.query("movies", new String[]{"watched"}, "movie_id=?", new String[]{String.valueOf(movieId)}, null, null, null)) {
            // The stored watched value is an index into the categories array. A value at or past
            // its end, e.g. 7 with five names, leaves the field empty.
            if (cursor.moveToFirst() && cursor.getInt(0) < categories.length) {
                // false keeps the dropdown from filtering or opening while the text is set.
                binding.categories.setText(categories[cursor.getInt(0)], false);
            }
        }
        // Text that matches no category, such as an empty field, gives indexOf -1, which max turns
        // into 0, the first category.
        binding.fab.setOnClickListener(view -> saveToLibrary(Math.max(0, Arrays.asList(categories).indexOf(binding.categories.getText().toString()))));
    }

    private void saveToLibrary(int watched) {
        ContentValues values = new ContentValues();
        values.put("title", movieObject.optString(isMovie ? "title" : "name"));
        values.put("summary", movieObject.optString("overview"));
        values.put("rating", movieObject.optDouble("vote_average", 0));
        values.put("image", movieObject.optString("backdrop_path"));
        values.put("icon", movieObject.optString("poster_path"));
        values.put("release_date", movieObject.optString(isMovie ? "release_date" : "first_air_date"));
        values.put("movie", isMovie ? 1 : 0);
        values.put("watched", watched);
        // Updating first keeps one row per id; movie_id is added and a row inserted only when no
        // row matched.
        if (database.update("movies", values, "movie_id=?", new String[]{String.valueOf(movieId)}) == 0) {
            values.put("movie_id", movieId);
            database.insert("movies", null, values);
        }
        Toast.makeText(this, R.string.saved_to_library, Toast.LENGTH_SHORT).show();
        // Saving a show also refreshes the cached episode numbers; the empty consumer discards the
        // season map.
        if (!isMovie) {
            loadSeasons(seasons -> { });
        }
    }

    // Fetches the show's seasons from TMDB and stores their episode numbers for Up next (specials left out), then hands
    // them on by season number.
    private void loadSeasons(Consumer<Map<Integer, SeasonDetails>> onLoaded) {
        // The season requests are blocking calls, so they run off the UI thread.
        new Thread(() -> {
            // TreeMap keeps seasons in ascending number order, so chips come out 0, 1, 2 and so
            // on.
            Map<Integer, SeasonDetails> seasons = new TreeMap<>();
            try {
                // A response without a seasons array throws and ends the whole load in the error
                // toast.
                JSONArray list = TmdbClient.get(TmdbClient.request(this, "tv/" + tmdbId).build()).getJSONArray("seasons");
                for (int i = 0; i < list.length(); i++) {
                    int number = list.getJSONObject(i).getInt("season_number");
                    // One request per season, so a show with 8 seasons makes 9 requests in all.
                    SeasonDetails season = IntentSenderRequestBuilder.parseSeason(new IntentSenderRequestBuilder(tmdbId, number, this),
                            TmdbClient.get(TmdbClient.request(this, "tv/" + tmdbId + "/season/" + number).build()));
                    List<Integer> numbers = new ArrayList<>();
                    for (Episode episode : season.getEpisodes()) {
                        numbers.add(episode.getEpisodeNumber());
                    }
                    // Season 0 (specials) is not cached but still goes into the map, so it still
                    // gets a chip.
                    if (number > 0) {
                        databaseHelper.cacheEpisodeNumbers("tmdb", tmdbId, number, numbers);
                    }
                    seasons.put(number, season);
                }
                runOnUiThread(() -> onLoaded.accept(seasons));
            } catch (IOException | JSONException e) {
                runOnUiThread(() -> Toast.makeText(this, R.string.error_loading_data, Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    // The season/episode sheet: a chip per season, the chosen season's episodes, then the chosen episode.
    private void showSeasonSheet(Map<Integer, SeasonDetails> seasons) {
        BottomSheetSeasonEpisodeBinding sheet = BottomSheetSeasonEpisodeBinding.inflate(getLayoutInflater());
        // The season button shows while the season's work (the Trakt sync) runs (UiCallback kind 17), following each change
        // of its state until the sheet closes.
        Consumer<List<d0_2>> onWorkStates = states -> new UiCallback(17, new SeasonButtonBinding(sheet.seasonActionButton)).invoke(states);
        // The dismiss listener removes this same Consumer instance, so the lambda is held in one
        // variable rather than written twice.
        WorkStates.observe(this, onWorkStates);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(sheet.rootView).create();
        // Closing the sheet stops the work-state updates, so the season button no longer changes
        // after the dialog is gone.
        dialog.setOnDismissListener(closed -> WorkStates.remove(onWorkStates));
        ChipGroup chips = (ChipGroup) sheet.chipGroupSeasons;
        for (Map.Entry<Integer, SeasonDetails> season : seasons.entrySet()) {
            Chip chip = new Chip(this, null);
            chip.setText(season.getValue().getName());
            chip.setOnClickListener(view -> {
                // Chips are checked by hand, leaving only the clicked one checked.
                for (int i = 0; i < chips.getChildCount(); i++) {
                    ((Chip) chips.getChildAt(i)).setChecked(chips.getChildAt(i) == chip);
                }
                // Each chip click builds a new adapter for its season; a tapped row is cast back
                // to Episode and shown in the same sheet.
                LabelAdapter episodes = new LabelAdapter(item -> {
                    showEpisode(sheet, dialog, season.getKey(), (Episode) item);
                    return Unit.INSTANCE;
                });
                ((RecyclerView) sheet.recyclerViewEpisodes).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                ((RecyclerView) sheet.recyclerViewEpisodes).setAdapter(episodes);
                episodes.setItems(season.getValue().getEpisodes());
            });
            chips.addView(chip);
        }
        dialog.show();
    }

    // Shows the chosen episode with its Trakt flags; addToWatched adds it to (or removes it from) the Trakt history.
    private void showEpisode(BottomSheetSeasonEpisodeBinding sheet, AlertDialog dialog, int season, Episode episode) {
        // Season 2, episode 5 give the episode_number string filled with 2 and 5.
        String label = getString(R.string.episode_number, season, episode.getEpisodeNumber());
        sheet.episodeName.setText(label);
        sheet.episodeTitle.setText(episode.getName());
        sheet.episodeAirDate.setText(episode.getAirDate());
        sheet.episodeOverview.setText(episode.getOverview());
        // The status is loaded for this one episode and read back by its number; the three values
        // follow the order of names below.
        Triple<Boolean, Boolean, Boolean> flags = new EpisodeRepository(this, tmdbId, season).loadEpisodeStatus(Collections.singletonList(episode)).get(episode.getEpisodeNumber());
        List<String> shown = new ArrayList<>();
        int[] names = {R.string.in_collection, R.string.in_watchlist, R.string.rated};
        Object[] values = {flags.getFirst(), flags.getSecond(), flags.getThird()};
        for (int i = 0; i < names.length; i++) {
            // Boolean.TRUE.equals counts a null flag as not set.
            if (Boolean.TRUE.equals(values[i])) {
                shown.add(getString(names[i]));
            }
        }
        ((Chip) sheet.chipEpS).setText(TextUtils.join(", ", shown));
        // With no flag set the chip is hidden instead of showing empty text.
        sheet.chipEpS.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        int traktId = 0;
        boolean inHistory;
        // A row in the cached Trakt history means the episode is watched; its trakt_id goes into
        // showData for the sync.
        try (CacheDatabase cache = new CacheDatabase(this);
             Cursor cursor = cache.getReadableDatabase().rawQuery("SELECT trakt_id FROM history WHERE type = 'episode' AND show_tmdb = ? AND season = ? AND number = ?",
                     new String[]{String.valueOf(tmdbId), String.valueOf(season), String.valueOf(episode.getEpisodeNumber())})) {
            // With no row inHistory is false and traktId stays 0.
            inHistory = cursor.moveToFirst();
            if (inHistory) {
                traktId = cursor.getInt(0);
            }
        }
        sheet.addToWatched.setText(inHistory ? R.string.remove_from_watched : R.string.add_to_watched);
        JSONObject showData = new JSONObject();
        try {
            showData.put("episode_trakt_id", traktId).put("id", episode.getId()).put("show_title", movieObject.optString("name"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sheet.addToWatched.setOnClickListener(view -> {
            // Add or remove is decided from the button text at click time, not from inHistory.
            boolean remove = sheet.addToWatched.getText().toString().equals(getString(R.string.remove_from_watched));
            // Local time without a zone, in the yyyy-MM-ddTHH:mm:ss form.
            String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
            ShowHistoryRepository repository = new ShowHistoryRepository(this, sheet, episode.getEpisodeNumber(), episode.getName());
            SyncHistoryCoroutine sync = new SyncHistoryCoroutine(repository, tmdbId, season, showData, remove, 0, now, null);
            // The sync runs on a new thread, off the UI thread.
            new Thread(() -> sync.invoke(null, null)).start();
        });
        sheet.saveBtn.setOnClickListener(view -> editWatchedDates(season, episode));
        sheet.episodeTitle.setOnClickListener(view -> {
            // The sheet is closed before the episode detail fragment is opened over the content.
            dialog.dismiss();
            JSONObject details = new JSONObject();
            try {
                details.put("name", episode.getName()).put("overview", episode.getOverview()).put("air_date", episode.getAirDate());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            open(CommonUtils.newEpisodeDetailsFragment(details, label));
        });
    }

    // The chosen episode's watched-from and watched-until days; OK stores the episode as watched on the last one given.
    private void editWatchedDates(int season, Episode episode) {
        View view = getLayoutInflater().inflate(R.layout.dialog_episode, null);
        DialogEpisodeBinding dates = new DialogEpisodeBinding(view.findViewById(R.id.startDateInput), view.findViewById(R.id.endDateInput));
        // The start picker hands raw milliseconds to UiCallback kind 11, while the end picker
        // formats the day as yyyy-MM-dd first for kind 12.
        dates.startDateInput.setOnClickListener(field -> PickerLauncher.dayPicker(this, millis -> new UiCallback(11, dates).invoke(millis)).show());
        dates.endDateInput.setOnClickListener(field -> PickerLauncher.dayPicker(this, millis ->
                new UiCallback(12, dates).invoke(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(millis)))).show());
        new AlertDialog.Builder(this).setTitle(R.string.watched_dates).setView(view).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            String end = dates.endDateInput.getText().toString();
            // The end day wins. With only a start day its text is stored, and with both fields
            // empty nothing is written.
            String day = end.isEmpty() ? dates.startDateInput.getText().toString() : end;
            if (day.isEmpty()) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put("episode_watch_date", day);
            String[] episodeKey = {String.valueOf(tmdbId), String.valueOf(season), String.valueOf(episode.getEpisodeNumber())};
            // Update-or-insert keyed by show id, season and episode number, so one row per episode
            // holds its watch date.
            if (database.update("episodes", values, "movie_id = ? AND season_number = ? AND episode_number = ?", episodeKey) == 0) {
                values.put("movie_id", tmdbId);
                values.put("season_number", season);
                values.put("episode_number", episode.getEpisodeNumber());
                database.insert("episodes", null, values);
            }
        }).setNegativeButton(android.R.string.cancel, null).show();
    }

    private void open(Fragment fragment) {
        // Added with a back-stack entry, so Back removes the fragment.
        getFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    // The account's TMDB lists, each row a switch that adds this item to that list (stored locally).
    private void loadLists() {
        new Thread(() -> {
            try {
                // The fetched text must parse as a JSON array; any failure, network or parse, ends
                // in the error toast.
                JSONArray lists = new JSONArray(new ListFetcher(this, null).fetch());
                runOnUiThread(() -> {
                    RecyclerView rows = new RecyclerView(this, null);
                    rows.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    // Each row gets this item's id and its media type, "movie" or "tv".
                    rows.setAdapter(new ListRowAdapter(new ListDatabaseHelper(this), lists, movieId, isMovie ? "movie" : "tv"));
                    new AlertDialog.Builder(this).setView(rows).show();
                });
            } catch (Exception e) {
                runOnUiThread(() -> Toast.makeText(this, R.string.error_loading_data, Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    // Fetches the TMDB images of this item and opens the image viewer on them.
    private void loadImages() {
        Request request = TmdbClient.request(this, (isMovie ? "movie/" : "tv/") + tmdbId + "/images").build();
        // Backdrops are listed before posters, and a missing array is skipped, so an item with
        // neither opens an empty viewer.
        TmdbClient.fetch(this, request, json -> {
            List<MovieImage> images = new ArrayList<>();
            for (String kind : new String[]{"backdrops", "posters"}) {
                JSONArray array = json.optJSONArray(kind);
                for (int i = 0; array != null && i < array.length(); i++) {
                    images.add(new MovieImage(array.getJSONObject(i).getString("file_path")));
                }
            }
            return images;
        }, this::showImages);
    }

    private void showImages(List<MovieImage> images) {
        ViewPager2 pager = new ViewPager2(this, null);
        pager.setAdapter(new ImagePagerAdapter(this, images));
        new AlertDialog.Builder(this).setView(pager).show();
    }

    private void showSavedDates() {
        try (Cursor cursor = database.query("movies", new String[]{"personal_start_date", "personal_finish_date"},
                "movie_id=?", new String[]{String.valueOf(movieId)}, null, null, null)) {
            // With no saved row the buttons keep their default text.
            if (cursor.moveToFirst()) {
                showDate(cursor.getString(0), binding.startDateButton, binding.movieStartDate, R.string.start_date);
                showDate(cursor.getString(1), binding.endDateButton, binding.movieFinishDate, R.string.finish_date);
            }
        }
    }

    private void showDate(String date, TextView button, TextView label, int format) {
        // A null column means the date was never set; the button and label stay as they are.
        if (date != null) {
            button.setText(date);
            // Stored as DetailCallback kind 4 writes it (dd-MM-yyyy); the label shows it as kind 4 shows a fresh pick.
            Date day = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(date, new ParsePosition(0));
            label.setText(getString(format, day == null ? date : DateFormat.getDateInstance(DateFormat.MEDIUM).format(day)));
        }
    }

    // The picked day goes to DetailCallback kind 4 (saved and shown), then kind 5 (start date) or PickerLauncher (kind 6,
    // finish date) asks for the time of that day; the label then shows the picked day and time.
    private void pickDate(View button, TextView label, int format) {
        PickerLauncher.dayPicker(this, selection -> {
            // A personal date belongs to a library item: a title not in the library yet is saved with the chosen status first.
            if (DatabaseUtils.queryNumEntries(database, "movies", "movie_id=?", new String[]{String.valueOf(movieId)}) == 0) {
                // performClick runs the fab listener at once, inserting the movies row before
                // DetailCallback kind 4 saves the date into it.
                binding.fab.performClick();
            }
            new DetailCallback(button, 4, this).onDateSelected(selection);
            Function1<Object, Unit> onTime = time -> {
                // The callback receives a Calendar, shown with the medium date and short time of
                // the current locale.
                label.setText(getString(format, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(((Calendar) time).getTime())));
                return Unit.INSTANCE;
            };
            (button == binding.startDateButton ? new DetailCallback(this, 5, onTime)
                    : new DetailCallback(new PickerLauncher(this), 6, onTime)).onDateSelected(selection);
        }).show();
    }
}
