/*
 * Two-argument suspendable block that writes every row of the movies table into a JSON array and
 * returns it as text indented by four spaces. Each row becomes an object keyed by column name,
 * with each value converted according to its storage type. Each object also gets an episodes entry
 * from DbHelper.getEpisodesJson, called with that row's movie_id and the same database.
 */
package app.export;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MovieJsonExporter extends u7.h_2 implements a8.p_2 {
  public final SQLiteDatabase database;

  public final DbHelper repository;

  public MovieJsonExporter(SQLiteDatabase sQLiteDatabase, DbHelper repositoryImpl, s7.f_2 continuation) {
    super(2, continuation);
    this.database = sQLiteDatabase;
    this.repository = repositoryImpl;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((MovieJsonExporter) j((h8.y_2) p1, (s7.f_2) p2)).l(o7.i_2.a);
  }

  @Override
  public final s7.f_2 j(Object value, s7.f_2 completion) {
    return new MovieJsonExporter(this.database, this.repository, completion);
  }

  @Override
  public final Object l(Object resultValue) {
    try {
      kotlin.ResultKt.throwOnFailure(resultValue);
      JSONArray jsonArray = new JSONArray();
      Cursor query = this.database.query("movies", null, null, null, null, null, null);

      try {
        while (query.moveToNext()) {
          JSONObject jsonObject = new JSONObject();
          int columnCount = query.getColumnCount();
          int i = 0;
          while (i < columnCount) {
            String columnName = query.getColumnName(i);
            int type = query.getType(i);
            // The codes match Cursor.FIELD_TYPE_*: 0 (null) becomes JSONObject.NULL, 1 (integer) a
            // long, 2 (float) a double, 3 a string and 4 (blob) Base64 text; any other code leaves
            // the key out.
            if (type != 0) {
              if (type != 1) {
                if (type != 2) {
                  if (type != 3) {
                    if (type == 4) {
                      // Base64.DEFAULT inserts line breaks into long output, so large blobs come
                      // out as multi-line strings.
                      jsonObject.put(columnName, Base64.encodeToString(query.getBlob(i), Base64.DEFAULT));
                    }
                  } else {
                    jsonObject.put(columnName, query.getString(i));
                  }
                } else {
                  jsonObject.put(columnName, query.getDouble(i));
                }
              } else {
                jsonObject.put(columnName, query.getLong(i));
              }
            } else {
              jsonObject.put(columnName, JSONObject.NULL);
            }
            i++;
          }
          // A movies table without movie_id makes getColumnIndexOrThrow throw and aborts the whole
          // export.
          jsonObject.put("episodes", DbHelper.getEpisodesJson(this.repository, query.getLong(query.getColumnIndexOrThrow("movie_id")), this.database));
          jsonArray.put(jsonObject);
        }
      } catch (Throwable e) {
        try {
          throw e;
        } finally {
          kotlin.io.CloseableKt.closeFinally(query, e);
        }
      }

      kotlin.io.CloseableKt.closeFinally(query, null);
      return jsonArray.toString(4);
    } catch (Throwable undeclared) {
      // A JSONException from put, for example on a NaN double, is a checked exception, so it
      // leaves through sneakyThrow unchanged.
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
