/*
 * Two-argument suspendable block that writes the people table as CSV text under a fixed ten-column
 * header. Fields are looked up by column name, so the table's column order does not matter, but a
 * missing column makes getColumnIndexOrThrow throw.
 */
package app.export;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class PeopleCsvExporter extends u7.h_2 implements a8.p_2 {

  public final SQLiteDatabase database;

  public PeopleCsvExporter(SQLiteDatabase database, s7.f_2 completion) {
    super(2, completion);
    this.database = database;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((PeopleCsvExporter) j((h8.y_2) scope, (s7.f_2) completion)).l(o7.i_2.a);
  }

  @Override
  public final s7.f_2 j(Object value, s7.f_2 completion) {
    return new PeopleCsvExporter(this.database, completion);
  }

  @Override
  public final Object l(Object resultValue) {
    kotlin.ResultKt.throwOnFailure(resultValue);
    Cursor cursor = this.database.rawQuery("SELECT * FROM people", null);
    StringBuilder builder = (new StringBuilder("_id,name,birthday,deathday,biography,place_of_birth,popularity,profile_path,imdb_id,homepage\n"));

    // moveToFirst is false for an empty table, so the loop never runs and only the header line is
    // returned.
    if (cursor.moveToFirst()) {
      do {
        // _id and popularity are written unquoted, while every text field is wrapped in double
        // quotes with its inner quotes doubled.
        builder.append(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
        builder.append(",");
        // A null value becomes the text null inside quotes, because String.valueOf renders null
        // that way.
        builder.append(quote(cursor.getString(cursor.getColumnIndexOrThrow("name"))));
        builder.append(",");
        builder.append(quote(cursor.getString(cursor.getColumnIndexOrThrow("birthday"))));
        builder.append(",");
        builder.append(quote(cursor.getString(cursor.getColumnIndexOrThrow("deathday"))));
        builder.append(",");
        builder.append(quote(cursor.getString(cursor.getColumnIndexOrThrow("biography"))));
        builder.append(",");
        builder.append(quote(cursor.getString(cursor.getColumnIndexOrThrow("place_of_birth"))));
        builder.append(",");
        // popularity is appended in Java's double form, e.g. 12.5 or 3.0E-4, without quotes.
        builder.append(cursor.getDouble(cursor.getColumnIndexOrThrow("popularity")));
        builder.append(",");
        builder.append(quote(cursor.getString(cursor.getColumnIndexOrThrow("profile_path"))));
        builder.append(",");
        builder.append(quote(cursor.getString(cursor.getColumnIndexOrThrow("imdb_id"))));
        builder.append(",");
        builder.append(quote(cursor.getString(cursor.getColumnIndexOrThrow("homepage"))));
        builder.append("\n");
      } while (cursor.moveToNext());
    }

    cursor.close();
    return builder.toString();
  }

  private static String quote(String value) {
    // Example: She said "hi" becomes "She said ""hi""", and a value holding commas or line breaks
    // stays one field because it is quoted.
    return "\"" + String.valueOf(value).replace("\"", "\"\"") + "\"";
  }
}
