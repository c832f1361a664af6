/*
 * Owns the main local database and the export work built on it. onCreate and onUpgrade create the
 * movies, episodes, people and list_item tables. Each export method runs an exporter on
 * BackgroundDispatcher to produce CSV or JSON text, writes it under a timestamped name in
 * exportDirectory, and then runs success notices. Write failures go through saveFailed to a toast.
 * getEpisodesJson turns one movie's episode rows into a JSONArray, with each column typed by its
 * stored value.
 */
package app.export;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DbHelper extends SQLiteOpenHelper {
  public static final String DATABASE_NAME = "movies.db";

  public final Context context;

  public DbHelper(Context context) {
    super(context, DATABASE_NAME, null, 1);
    this.context = context;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // movie_id is UNIQUE, so there is one row per id. movie defaults to 1 and watched to 0, which
    // matters to queries that filter on these flags.
    db.execSQL("CREATE TABLE IF NOT EXISTS movies (_id INTEGER PRIMARY KEY AUTOINCREMENT, movie_id INTEGER UNIQUE, title TEXT,"
        + " summary TEXT, rating REAL, image TEXT, icon TEXT, genres TEXT, genres_ids TEXT, personal_rating REAL,"
        + " release_date TEXT, personal_start_date TEXT, personal_finish_date TEXT, movie_review TEXT,"
        + " movie INTEGER DEFAULT 1, watched INTEGER DEFAULT 0)");
    // Episodes link to movies only through movie_id, with no constraint, so several rows may exist
    // for one episode.
    db.execSQL("CREATE TABLE IF NOT EXISTS episodes (_id INTEGER PRIMARY KEY AUTOINCREMENT, movie_id INTEGER,"
        + " season_number INTEGER, episode_number INTEGER, episode_rating REAL, episode_watch_date TEXT,"
        + " episode_review TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS people (_id INTEGER PRIMARY KEY, name TEXT, birthday TEXT, deathday TEXT,"
        + " biography TEXT, place_of_birth TEXT, popularity REAL, profile_path TEXT, imdb_id TEXT, homepage TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS list_item (id INTEGER PRIMARY KEY AUTOINCREMENT, list_id TEXT, rank INTEGER,"
        + " listed_at TEXT, notes TEXT, type TEXT, title TEXT, year INTEGER, name TEXT, trakt_id INTEGER, slug TEXT,"
        + " imdb TEXT, tmdb INTEGER, tvdb INTEGER, season INTEGER, number INTEGER, show_title TEXT, show_year INTEGER,"
        + " show_trakt_id INTEGER, show_slug TEXT, show_tvdb INTEGER, show_imdb TEXT, show_tmdb INTEGER)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Every CREATE uses IF NOT EXISTS, so an upgrade only adds missing tables and leaves existing
    // ones unchanged.
    onCreate(db);
  }

  public static File exportDirectory(Context context) {
    // getExternalFilesDir returns null when shared storage is unavailable, and the internal files
    // directory is used instead.
    File directory = context.getExternalFilesDir(null);
    return directory != null ? directory : context.getFilesDir();
  }

  public static String datedName(String prefix, String extension) {
    // The name is the prefix, then local time to the second, then the extension. Two exports in
    // the same second get the same name, and the later one overwrites the earlier file.
    return prefix + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date()) + extension;
  }

  public Object exportMoviesCsv(Object unused, s7.f_2 continuation, boolean moviesOnly) {
    ExportMoviesCsvContinuation c;
    // Reuses the continuation when it is this method's own type with its top bit set, clearing the
    // bit; otherwise it wraps the caller's continuation.
    if (continuation instanceof ExportMoviesCsvContinuation && (((ExportMoviesCsvContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      c = (ExportMoviesCsvContinuation) continuation;
      c.label -= Integer.MIN_VALUE;
    } else {
      c = new ExportMoviesCsvContinuation(this, continuation);
    }
    // The exporter reads on BackgroundDispatcher and its result is cast to String. moviesOnly also
    // picks the file prefix below.
    String csv = (String) z5.t_2.withContext(dispatch.BackgroundDispatcher.INSTANCE, new MovieCsvExporter(getReadableDatabase(), c, moviesOnly), c);
    String fileName = datedName(moviesOnly ? "movies_" : "movies_episodes_", ".csv");
    // Both notices run only after a successful write; on failure, writeFile has already reported
    // it.
    if (writeFile(context, fileName, csv)) {
      z5.t_2.withContext(m8.o_2.a, new ExternalStorageToastOne(context, fileName, c), c);
      z5.t_2.withContext(m8.o_2.a, new ExportActivityStarter(context, fileName, c), c);
    }
    return o7.i_2.a;
  }

  public Object exportMoviesJson(Object unused, s7.f_2 continuation) {
    ExportMoviesJsonContinuation c;
    if (continuation instanceof ExportMoviesJsonContinuation && (((ExportMoviesJsonContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      c = (ExportMoviesJsonContinuation) continuation;
      c.label -= Integer.MIN_VALUE;
    } else {
      c = new ExportMoviesJsonContinuation(this, continuation);
    }
    // Same flow as the CSV export, except the exporter also receives this helper.
    String json = (String) z5.t_2.withContext(dispatch.BackgroundDispatcher.INSTANCE, new MovieJsonExporter(getReadableDatabase(), this, c), c);
    String fileName = datedName("movies_", ".json");
    if (writeFile(context, fileName, json)) {
      z5.t_2.withContext(m8.o_2.a, new ExternalStorageToastTwo(context, fileName, c), c);
      z5.t_2.withContext(m8.o_2.a, new ExportActivityStarter(context, fileName, c), c);
    }
    return o7.i_2.a;
  }

  public Object exportPeopleCsv() {
    String csv = (String) z5.t_2.withContext(dispatch.BackgroundDispatcher.INSTANCE, new PeopleCsvExporter(getReadableDatabase(), null), null);
    String fileName = datedName("people_", ".csv");
    // Same flow, but with a single notice and no ExportActivityStarter step.
    if (writeFile(context, fileName, csv)) {
      z5.t_2.withContext(m8.o_2.a, new ExternalStorageToastThree(context, fileName, null), null);
    }
    return o7.i_2.a;
  }

  static boolean writeFile(Context context, String fileName, String text) {
    // try-with-resources closes the stream on both paths. The text is written as UTF-8 and
    // replaces any file with that name.
    try (FileOutputStream stream = new FileOutputStream(new File(exportDirectory(context), fileName))) {
      stream.write(text.getBytes(StandardCharsets.UTF_8));
      return true;
    } catch (IOException e) {
      saveFailed(context, fileName);
      return false;
    }
  }

  static void saveFailed(Context context, String fileName) {
    z5.t_2.withContext(m8.o_2.a, (scope, completion) -> {
      SaveNoticesKt.notifySaveFailed(context, fileName);
      return o7.i_2.a;
    }, null);
  }

  public String moviesToJson(SQLiteDatabase db) {
    // Uses the same exporter as exportMoviesJson, but built with no continuation and called
    // directly through l rather than through withContext on BackgroundDispatcher.
    return (String) new MovieJsonExporter(db, this, null).l(o7.i_2.a);
  }

  public static Object getEpisodesJson(DbHelper helper, long movieId, SQLiteDatabase db) {
    JSONArray episodes = new JSONArray();
    // Reads all columns of one movie's episodes, in season then episode order; no rows yields an
    // empty array.
    try (Cursor cursor = db.query("episodes", null, "movie_id = ?", new String[]{String.valueOf(movieId)},
        null, null, "season_number, episode_number")) {
      while (cursor.moveToNext()) {
        JSONObject episode = new JSONObject();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
          String name = cursor.getColumnName(i);
          // Each value keeps its stored SQLite type: integers as long, reals as double, NULL as
          // JSONObject.NULL so the key still appears, and anything else as text. For example, a
          // row with no rating gives "episode_rating": null.
          switch (cursor.getType(i)) {
            case Cursor.FIELD_TYPE_INTEGER: episode.put(name, cursor.getLong(i)); break;
            case Cursor.FIELD_TYPE_FLOAT: episode.put(name, cursor.getDouble(i)); break;
            case Cursor.FIELD_TYPE_NULL: episode.put(name, JSONObject.NULL); break;
            default: episode.put(name, cursor.getString(i));
          }
        }
        episodes.put(episode);
      }
    } catch (JSONException e) {
      // JSONException is a checked exception; it is rethrown unchecked so callers need no handler.
      throw new IllegalStateException(e);
    }
    return episodes;
  }

  public void cacheEpisodeNumbers(String key, int movieId, int season, java.util.List<Integer> numbers) {
    // Delegates to EpisodeDatabase using this helper's writable database.
    app.episodes.EpisodeDatabase.cacheEpisodeNumbers(getWritableDatabase(), key, movieId, season, numbers);
  }
}
