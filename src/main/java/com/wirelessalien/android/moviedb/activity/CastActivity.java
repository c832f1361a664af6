/*
 * Builds the person screen in code. onCreate parses the intent's JSON, falling back to an empty
 * object, shows the name and requests TMDB person/<id>; the fetched object goes to showPerson.
 * showPerson fills the details text and only then enables Save. Save writes one row keyed by the
 * TMDB id, so saving again replaces that row rather than adding a second one.
 */
package com.wirelessalien.android.moviedb.activity;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.wirelessalien.android.moviedb.full.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.export.DbHelper;
import app.tasks.TmdbClient;

// Person screen for the TMDB JSON text in "actorObject": the person's TMDB details, which Save keeps in `people`
// (the table the people export reads).
public class CastActivity extends FragmentActivity {
    /**
     * Each key is copied into the column of the same name; a JSON null is stored as SQL NULL
     * instead of going through optString.
     */
    private static final String[] TEXT_COLUMNS = {"name", "birthday", "deathday", "biography", "place_of_birth", "profile_path",
            "imdb_id", "homepage"};
    public JSONObject actorObject;
    public TextView details;
    public Button save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The catch covers a missing extra as well as malformed text; either way the object is
            // empty, the name is blank and optInt("id") later gives 0.
            actorObject = new JSONObject(getIntent().getStringExtra("actorObject"));
        } catch (JSONException | NullPointerException e) {
            actorObject = new JSONObject();
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setText(actorObject.optString("name"));
        details = new TextView(this);
        save = new Button(this);
        save.setText(R.string.detail_saveBtn);
        // The click listener is only attached in showPerson, so nothing can be written before the
        // fetched details exist.
        save.setEnabled(false);
        layout.addView(name);
        layout.addView(details);
        layout.addView(save);
        setContentView(layout);
        // With the empty fallback object the id is 0, so the request goes to person/0.
        TmdbClient.fetch(this, TmdbClient.request(this, "person/" + actorObject.optInt("id")).build(), person -> person, this::showPerson);
    }

    private void showPerson(JSONObject person) {
        details.setText(String.join("\n", person.optString("birthday"), person.optString("place_of_birth"), person.optString("biography")));
        save.setEnabled(true);
        save.setOnClickListener(view -> {
            ContentValues values = new ContentValues();
            values.put("_id", person.optInt("id"));
            for (String column : TEXT_COLUMNS) {
                values.put(column, person.isNull(column) ? null : person.optString(column));
            }
            // A missing or non-numeric popularity is stored as 0.
            values.put("popularity", person.optDouble("popularity", 0));
            // A helper is opened for each click and closed by try-with-resources once the insert
            // returns.
            try (DbHelper helper = new DbHelper(this)) {
                // CONFLICT_REPLACE removes any existing row with the same _id before inserting, so
                // saving person 287 twice leaves one row.
                helper.getWritableDatabase().insertWithOnConflict("people", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            Toast.makeText(this, R.string.saved_to_library, Toast.LENGTH_SHORT).show();
        });
    }
}
