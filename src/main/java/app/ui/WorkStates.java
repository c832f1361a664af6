package app.ui;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import m2.d0_2;
import u1.y_2;

// The Trakt sync as a work in WorkManager's WorkSpec table: state 2 while it runs, 3 when it has ended.
public final class WorkStates {
    private static final String SYNC = "trakt_sync";

    public static Object run(Context context, Supplier<Object> work) {
        put(context, 2);
        try {
            return work.get();
        } finally {
            put(context, 3);
        }
    }

    private static void put(Context context, int state) {
        try (y_2 database = new y_2(context, "work.db", true)) {
            database.getWritableDatabase().execSQL("INSERT OR REPLACE INTO WorkSpec (id, state) VALUES (?, ?)", new Object[]{SYNC, state});
        }
    }

    public static List<d0_2> read(Context context) {
        List<d0_2> states = new ArrayList<>();
        try (y_2 database = new y_2(context, "work.db", true);
             Cursor cursor = database.getReadableDatabase().rawQuery("SELECT state FROM WorkSpec WHERE id = ?", new String[]{SYNC})) {
            while (cursor.moveToNext()) {
                states.add(new d0_2(cursor.getInt(0)));
            }
        }
        return states;
    }
}
