/*
 * Two-argument suspendable block that turns the movies table into CSV text and returns it as a
 * String. moviesOnly selects 15 movie columns; otherwise the same columns plus 5 episode columns
 * come from a LEFT JOIN, so a movie with three episodes gives three lines repeating its movie
 * fields, and a movie with none gives one line whose episode fields are null. The header line
 * holds the column aliases, and the cursor is closed on both the normal and the failing path.
 */
package app.export;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

public final class MovieCsvExporter extends u7.h_2 implements a8.p_2 {
  public final boolean moviesOnly;

  public final SQLiteDatabase database;

  public MovieCsvExporter(SQLiteDatabase database, s7.f_2 completion, boolean moviesOnly) {
    super(2, completion);
    this.moviesOnly = moviesOnly;
    this.database = database;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((MovieCsvExporter) j((h8.y_2) scope, (s7.f_2) completion)).l(o7.i_2.a);
  }

  @Override
  public final s7.f_2 j(Object value, s7.f_2 completion) {
    return new MovieCsvExporter(this.database, completion, this.moviesOnly);
  }

  @Override
  public final Object l(Object resultValue) {
    kotlin.ResultKt.throwOnFailure(resultValue);
    StringBuilder builder = new StringBuilder();

    String query;
    if (this.moviesOnly) {
      query = "\n            SELECT \n                m.movie_id as tmdb_id,\n                m.title as title,\n                m.summary as summary,\n                m.rating as tmdb_rating,\n                m.image as image,\n                m.icon as icon,\n                m.genres as genres,\n                m.genres_ids as genres_ids,\n                m.personal_rating as rating,\n                m.release_date as release_date,\n                m.personal_start_date as start_date,\n                m.personal_finish_date as finish_date,\n                m.movie_review as movie_review,\n                m.movie as is_movie,\n                m.watched as categories\n            FROM movies m\n            ORDER BY m.title\n            ";
    } else {
      // Ordering by title, then season, then episode keeps each movie's episodes together and in
      // sequence.
      query = "\n            SELECT \n                m.movie_id as tmdb_id,\n                m.title as title,\n                m.summary as summary,\n                m.rating as tmdb_rating,\n                m.image as image,\n                m.icon as icon,\n                m.genres as genres,\n                m.genres_ids as genres_ids,\n                m.personal_rating as rating,\n                m.release_date as release_date,\n                m.personal_start_date as start_date,\n                m.personal_finish_date as finish_date,\n                m.movie_review as movie_review,\n                m.movie as is_movie,\n                m.watched as categories,\n                e.season_number as season,\n                e.episode_number as episode,\n                e.episode_rating as episode_rating,\n                e.episode_watch_date as episode_watch_date,\n                e.episode_review as episode_review\n            FROM movies m\n            LEFT JOIN episodes e ON m.movie_id = e.movie_id\n            ORDER BY m.title, e.season_number, e.episode_number\n            ";
    }

    Cursor cursor = this.database.rawQuery(query, null);

    try {
      String[] headers = cursor.getColumnNames();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headers, "headers");

      // Header names are joined with no quoting, e.g. tmdb_id,title,summary,... for the 15-column
      // form.
      builder.append(TextUtils.join(",", headers));
      builder.append("\n");
      while (cursor.moveToNext()) {
        // Each row joins the indices 0 until the column count with commas, no prefix or suffix,
        // and limit -1, which means no truncation; each index is turned into text by a UiCallback
        // made with 24 and the cursor.
        builder.append(kotlin.collections.CollectionsKt.joinToString(kotlin.ranges.RangesKt.until(0, cursor.getColumnCount()),
            ",", "", "", -1, "...", (kotlin.jvm.functions.Function1) new app.ui.callbacks.UiCallback(24, cursor)));
        builder.append("\n");
      }
    } catch (Throwable e) {
      // Closes the cursor with the failure attached and lets the same throwable propagate, so the
      // close after this block is skipped.
      try {
        throw e;
      } finally {
        kotlin.io.CloseableKt.closeFinally(cursor, e);
      }
    }

    kotlin.io.CloseableKt.closeFinally(cursor, null);
    return builder.toString();
  }
}
