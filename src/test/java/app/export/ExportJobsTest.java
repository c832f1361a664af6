/*
 * Robolectric tests for the ExportActivity buttons: CSV of titles, CSV with one row per episode,
 * nested JSON, the people export, and database backup and restore. setUp seeds one movie and one
 * show whose two episodes are inserted out of order. click presses a button, drains the main
 * looper and reads the "Saved as" toast. It then returns the text of the named file from the
 * export directory.
 */
package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import app.tasks.SearchServer;
import app.trakt.sync.TraktSyncTest;
import com.wirelessalien.android.moviedb.activity.CastActivity;
import com.wirelessalien.android.moviedb.activity.ExportActivity;
import com.wirelessalien.android.moviedb.full.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExportJobsTest {
    private ExportActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ExportActivity.class).setup().get();
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        db.insert("movies", null, movie(1, "Zed", 1, 7.25));
        // The comma and quotes in this title exercise CSV quoting and JSON escaping.
        db.insert("movies", null, movie(2, "Big, \"Bad\" Show", 0, 8.0));
        // Episode 2 is inserted before episode 1 so the exports have to order episodes themselves.
        db.insert("episodes", null, episode(2, 1, 2));
        db.insert("episodes", null, episode(2, 1, 1));
    }

    private static ContentValues movie(int id, String title, int isMovie, double rating) {
        ContentValues values = new ContentValues();
        values.put("movie_id", id);
        values.put("title", title);
        values.put("movie", isMovie);
        values.put("rating", rating);
        values.put("watched", 2);
        return values;
    }

    private static ContentValues episode(int movieId, int season, int number) {
        ContentValues values = new ContentValues();
        values.put("movie_id", movieId);
        values.put("season_number", season);
        values.put("episode_number", number);
        // The integer rating 9 shows up as "9.0" in CSV output.
        values.put("episode_rating", 9);
        return values;
    }

    private String click(int id, String prefix) throws Exception {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast is passed as the assertion message so a failure shows what was actually saved.
        assertTrue(toast, toast.startsWith("Saved as " + prefix));
        String fileName = toast.substring("Saved as ".length());
        return new String(Files.readAllBytes(new File(DbHelper.exportDirectory(activity), fileName).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void csvMoviesOnlyQuotesCellsAndUsesAliases() throws Exception {
        // A German default locale would write decimal commas; the expected "7.3" for the stored
        // 7.25 shows the rating is rounded to one decimal with a dot regardless of locale.
        Locale.setDefault(Locale.GERMANY);
        String csv = click(R.id.export_csv_movies, "movies_2");
        String[] lines = csv.split("\n");
        assertEquals("tmdb_id,title,summary,tmdb_rating,image,icon,genres,genres_ids,rating,release_date,start_date,finish_date,movie_review,is_movie,categories", lines[0]);
        // A header plus one row per title, with no episode columns.
        assertEquals(3, lines.length);
        // A cell containing a comma or quotes is wrapped in quotes with each inner quote doubled,
        // and the empty summary leaves an empty cell.
        assertTrue(lines[1], lines[1].startsWith("2,\"Big, \"\"Bad\"\" Show\",,8.0,"));
        assertTrue(lines[2], lines[2].startsWith("1,Zed,,7.3,"));
        assertTrue(((TextView) activity.findViewById(R.id.exported_file)).getText().toString().endsWith(".csv"));
    }

    @Test
    public void csvWithEpisodesHasOneRowPerEpisode() throws Exception {
        String[] lines = click(R.id.export_csv_episodes, "movies_episodes_").split("\n");
        assertTrue(lines[0].endsWith(",season,episode,episode_rating,episode_watch_date,episode_review"));
        // Header, two episode rows for the show, and one row for the movie, which has no episodes.
        assertEquals(4, lines.length);
        // Episode 1 comes before episode 2 despite the insert order, and the empty watch date and
        // review end the row as empty cells.
        assertTrue(lines[1], lines[1].endsWith(",1,1,9.0,,"));
        assertTrue(lines[2], lines[2].endsWith(",1,2,9.0,,"));
        // The movie still gets a row, with every episode column left empty.
        assertTrue(lines[3], lines[3].startsWith("1,Zed") && lines[3].endsWith(",,,,,"));
    }

    @Test
    public void jsonNestsEpisodes() throws Exception {
        JSONArray movies = new JSONArray(click(R.id.export_json, "movies_"));
        assertEquals(2, movies.length());
        JSONObject show = movies.getJSONObject(1);
        assertEquals("Big, \"Bad\" Show", show.getString("title"));
        assertEquals(2, show.getJSONArray("episodes").length());
        assertEquals(1, show.getJSONArray("episodes").getJSONObject(0).getInt("episode_number"));
        // A title without episodes carries an empty episodes array rather than none.
        assertEquals(0, movies.getJSONObject(0).getJSONArray("episodes").length());
        assertTrue(((TextView) activity.findViewById(R.id.exported_file)).getText().toString().endsWith(".json"));
    }

    @Test
    public void jsonFileFromMovieExporterIsWrittenAndToasted() throws Exception {
        activity.findViewById(R.id.save_json_file).performClick();
        // This export finishes off the main thread, so the test waits for the toast instead of
        // idling once.
        TraktSyncTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        String fileName = ShadowToast.getTextOfLatestToast().substring("Saved as ".length());
        assertTrue(fileName.endsWith(".json"));
        File file = new File(DbHelper.exportDirectory(activity), fileName);
        assertEquals(2, new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).length());
    }

    @Test
    public void personSavedOnThePersonScreenIsExportedWithQuotedText() throws Exception {
        SearchServer tmdb = new SearchServer().answer("/3/person/5", 200, "{\"id\":5,\"name\":\"Ann \\\"Red\\\"\",\"popularity\":1.5,\"homepage\":null}");
        CastActivity person = Robolectric.buildActivity(CastActivity.class, new Intent().putExtra("actorObject", "{\"id\":5}")).setup().get();
        // The save button is only enabled once the person details have loaded.
        SearchServer.waitFor(() -> person.save.isEnabled());
        person.save.performClick();
        // The server is shut down after saving, so the export below works from stored data only.
        tmdb.server.shutdown();
        String[] lines = click(R.id.export_people, "people_").split("\n");
        assertEquals(2, lines.length);
        // Text fields are quoted with inner quotes doubled, absent text fields appear as the
        // quoted word null, and popularity stays unquoted.
        assertEquals("5,\"Ann \"\"Red\"\"\",\"null\",\"null\",\"null\",\"null\",1.5,\"null\",\"null\",\"null\"", lines[1]);
    }

    @Test
    public void backupThenRestoreBringsRowsBack() {
        activity.findViewById(R.id.backup_database).performClick();
        assertEquals("Saved as movies_backup.db", ShadowToast.getTextOfLatestToast());
        // All movie rows are deleted so the restore alone must bring back both titles.
        activity.dbHelper.getWritableDatabase().delete("movies", null, null);
        activity.findViewById(R.id.restore_database).performClick();
        assertEquals("Database imported successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM movies", null).getCount());
    }

    @Test
    public void restoreWithoutBackupSaysNotFound() {
        // A fresh test has no backup file, so restore reports "not found" and leaves the seeded
        // rows alone.
        assertFalse(activity.backupRepository.backupFile().exists());
        activity.findViewById(R.id.restore_database).performClick();
        assertEquals("Database not found", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM movies", null).getCount());
    }
}
