/*
 * Tracks the sync in a WorkSpec row keyed "trakt_sync". run writes state 2 before the work and
 * state 3 in finally, so state 3 is written even when the work throws. Each write posts the new
 * state, as a one-item list, to every registered observer on the main thread. observe also
 * delivers the stored state at once, and read returns whatever rows match.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.tasks.TmdbClient;

import m2.d0_2;
import u1.y_2;

// The Trakt sync as a work in WorkManager's WorkSpec table: state 2 while it runs, 3 when it has ended.
public final class WorkStates {
    private static final String SYNC = "trakt_sync";
    /**
     * CopyOnWriteArrayList lets put iterate on a background thread while observers are added or
     * removed elsewhere.
     */
    private static final List<Consumer<List<d0_2>>> OBSERVERS = new CopyOnWriteArrayList<>();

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
            // INSERT OR REPLACE writes the row under SYNC each time instead of reading it first.
            database.getWritableDatabase().execSQL("INSERT OR REPLACE INTO WorkSpec (id, state) VALUES (?, ?)", new Object[]{SYNC, state});
        }
        List<d0_2> states = Collections.singletonList(new d0_2(state));
        for (Consumer<List<d0_2>> observer : OBSERVERS) {
            TmdbClient.postToMain(() -> observer.accept(states));
        }
    }

    // observer gets the states now and, on the main thread, after each change until it is removed.
    public static void observe(Context context, Consumer<List<d0_2>> observer) {
        OBSERVERS.add(observer);
        // This first delivery runs on the caller's thread. A put racing with it may post its state
        // before or after it.
        observer.accept(read(context));
    }

    public static void remove(Consumer<List<d0_2>> observer) {
        OBSERVERS.remove(observer);
    }

    public static List<d0_2> read(Context context) {
        List<d0_2> states = new ArrayList<>();
        try (y_2 database = new y_2(context, "work.db", true);
             Cursor cursor = database.getReadableDatabase().rawQuery("SELECT state FROM WorkSpec WHERE id = ?", new String[]{SYNC})) {
            // No row yet, because no sync has run, gives an empty list.
            while (cursor.moveToNext()) {
                states.add(new d0_2(cursor.getInt(0)));
            }
        }
        return states;
    }
}
