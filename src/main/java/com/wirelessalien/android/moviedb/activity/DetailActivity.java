package com.wirelessalien.android.moviedb.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.wirelessalien.android.moviedb.data.MovieImage;
import com.wirelessalien.android.moviedb.full.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.detail.binding.ActivityDetailBinding;
import app.episodes.CollectionBottomSheetFragment;
import app.episodes.ListFetcher;
import app.export.ListDatabaseHelper;
import app.export.ListRowAdapter;
import app.export.DbHelper;
import app.movies.DetailCallback;
import app.tasks.DeleteRatingTask;
import app.tasks.TmdbClient;
import app.ui.ImagePagerAdapter;
import app.ui.PickerLauncher;
import app.ui.TmdbPagedAdapter;
import app.ui.callbacks.UiCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

// Detail screen of one movie or show, given as TMDB JSON text in "movieObject".
public class DetailActivity extends FragmentActivity {
    public ActivityDetailBinding binding;
    public DbHelper databaseHelper;
    public SQLiteDatabase database;
    public JSONObject movieObject;
    public boolean isMovie;
    public int movieId;
    public int tmdbId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isMovie = getIntent().getBooleanExtra("isMovie", true);
        try {
            movieObject = new JSONObject(getIntent().getStringExtra("movieObject"));
        } catch (JSONException | NullPointerException e) {
            movieObject = new JSONObject();
        }
        movieId = movieObject.optInt("id");
        tmdbId = movieId;
        binding.movieTitle.setText(movieObject.optString(isMovie ? "title" : "name"));
        binding.toolbar.setTitle(binding.movieTitle.getText());
        binding.movieDescription.setText(movieObject.optString("overview"));
        binding.releaseDate.setText(movieObject.optString(isMovie ? "release_date" : "first_air_date"));
        binding.rating.setText(movieObject.optString("vote_average"));
        databaseHelper = new DbHelper(this);
        database = databaseHelper.getWritableDatabase();
        showSavedDates();
        binding.startDateButton.setOnClickListener(view -> pickDate(view, binding.movieStartDate, R.string.start_date));
        binding.endDateButton.setOnClickListener(view -> pickDate(view, binding.movieFinishDate, R.string.finish_date));
        binding.justwatchCard.setOnClickListener(view -> new UiCallback(7, this).invoke(""));
        binding.moreImageBtn.setOnClickListener(view -> loadImages());
        binding.addToListTmdb.setOnClickListener(view -> loadLists());
        binding.ratingBtnTmdb.setOnClickListener(view -> new DeleteRatingTask(this, isMovie ? "movie" : "tv", movieId).execute());
        showCollection(movieObject.optJSONObject("belongs_to_collection"));
        fetchTitleDetails();
    }

    private void showCollection(JSONObject collection) {
        binding.collectionLayout.setVisibility(collection == null ? View.GONE : View.VISIBLE);
        if (collection != null) {
            binding.collectionName.setText(collection.optString("name"));
            binding.collectionDetailsButton.setOnClickListener(view -> {
                CollectionBottomSheetFragment sheet = new CollectionBottomSheetFragment();
                Bundle args = new Bundle();
                args.putString("collectionId", collection.optString("id"));
                sheet.W(args);
                getFragmentManager().beginTransaction().add(android.R.id.content, sheet).commit();
            });
        }
    }

    // The title's own TMDB details with credits: its collection card, the cast (rows open CastActivity, type 0) and the crew (type 3).
    private void fetchTitleDetails() {
        Request request = TmdbClient.request(this, (isMovie ? "movie/" : "tv/") + tmdbId, "append_to_response", "credits").build();
        TmdbClient.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DetailActivity", "Failed to fetch details", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        onFailure(call, new IOException(r.code() + " " + r.message()));
                        return;
                    }
                    JSONObject details = new JSONObject(r.body().string());
                    JSONObject credits = details.optJSONObject("credits");
                    runOnUiThread(() -> {
                        showCollection(details.optJSONObject("belongs_to_collection"));
                        showPeople(binding.castRecyclerView, credits == null ? null : credits.optJSONArray("cast"), 0);
                        showPeople(binding.crewRecyclerView, credits == null ? null : credits.optJSONArray("crew"), 3);
                    });
                } catch (JSONException e) {
                    onFailure(call, new IOException(e));
                }
            }
        });
    }

    private void showPeople(RecyclerView rows, JSONArray people, int navigationType) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; people != null && i < people.length(); i++) {
            list.add(people.optJSONObject(i));
        }
        TmdbPagedAdapter adapter = new TmdbPagedAdapter(this, navigationType);
        rows.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rows.setAdapter(adapter);
        adapter.submitList(list);
    }

    // The account's TMDB lists, each row a switch that adds this item to that list (stored locally).
    private void loadLists() {
        new Thread(() -> {
            try {
                JSONArray lists = new JSONArray(new ListFetcher(this, null).fetch());
                runOnUiThread(() -> {
                    RecyclerView rows = new RecyclerView(this, null);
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
        TmdbClient.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> Toast.makeText(DetailActivity.this, R.string.error_loading_data, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                List<MovieImage> images = new ArrayList<>();
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        onFailure(call, new IOException(r.code() + " " + r.message()));
                        return;
                    }
                    JSONObject json = new JSONObject(r.body().string());
                    for (String kind : new String[]{"backdrops", "posters"}) {
                        JSONArray array = json.optJSONArray(kind);
                        for (int i = 0; array != null && i < array.length(); i++) {
                            images.add(new MovieImage(array.getJSONObject(i).getString("file_path")));
                        }
                    }
                } catch (JSONException e) {
                    onFailure(call, new IOException(e));
                    return;
                }
                runOnUiThread(() -> showImages(images));
            }
        });
    }

    private void showImages(List<MovieImage> images) {
        ViewPager2 pager = new ViewPager2(this, null);
        pager.setAdapter(new ImagePagerAdapter(this, images));
        new AlertDialog.Builder(this).setView(pager).show();
    }

    private void showSavedDates() {
        try (Cursor cursor = database.query("movies", new String[]{"personal_start_date", "personal_finish_date"},
                "movie_id=?", new String[]{String.valueOf(movieId)}, null, null, null)) {
            if (cursor.moveToFirst()) {
                showDate(cursor.getString(0), binding.startDateButton, binding.movieStartDate, R.string.start_date);
                showDate(cursor.getString(1), binding.endDateButton, binding.movieFinishDate, R.string.finish_date);
            }
        }
    }

    private void showDate(String date, TextView button, TextView label, int format) {
        if (date != null) {
            button.setText(date);
            label.setText(getString(format, date));
        }
    }

    // The picked day goes to DC 4 (saved and shown), then DC 5 (start date) or PickerLauncher (DC 6, finish date)
    // asks for the time of that day.
    private void pickDate(View button, TextView label, int format) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            long selection = picked.getTimeInMillis();
            new DetailCallback(button, 4, this).onDateSelected(selection);
            Function1<Object, Unit> onTime = time -> {
                label.setText(getString(format, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(((Calendar) time).getTime())));
                return Unit.INSTANCE;
            };
            (button == binding.startDateButton ? new DetailCallback(this, 5, onTime)
                    : new DetailCallback(new PickerLauncher(this), 6, onTime)).onDateSelected(selection);
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
