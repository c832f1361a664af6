// Stand-in for AndroidX SupportSQLiteDatabase: only the members this project calls.
package y1;

import android.database.sqlite.SQLiteDatabase;

import java.util.Locale;

public class a_2 {
    private final SQLiteDatabase database;

    public a_2(SQLiteDatabase database) {
        this.database = database;
    }

    public void x(String sql, Object[] bindArgs) {
        if (bindArgs == null) {
            database.execSQL(sql);
        } else {
            database.execSQL(sql, bindArgs);
        }
    }

    public void B(Locale locale) {
        // Null falls back to Locale.getDefault; Android throws instead.
        database.setLocale(locale != null ? locale : Locale.getDefault());
    }
}
