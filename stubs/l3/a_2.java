// Stand-in for Room's DBUtil: only the members this project calls.
package l3;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import u1.a0_2;
import u1.y_2;

public class a_2 {
    public static Cursor v(y_2 database, a0_2 query, boolean maybeCopy) {
        // Ignores maybeCopy, which in Room can copy the cursor into memory.
        return database.getReadableDatabase().rawQueryWithFactory((db, driver, table, program) -> {
            for (int i = 0; i < query.args.length; i++) {
                if (query.args[i] == null) {
                    program.bindNull(i + 1);
                } else {
                    program.bindString(i + 1, (String) query.args[i]);
                }
            }
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }
}
