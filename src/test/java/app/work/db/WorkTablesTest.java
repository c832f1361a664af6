package app.work.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import u1.y_2;

@RunWith(RobolectricTestRunner.class)
public class WorkTablesTest {
    private y_2 database;

    @Before
    public void open() {
        database = new y_2(RuntimeEnvironment.getApplication(), null, true);
    }

    @After
    public void close() {
        database.close();
    }

    private void workSpec(String id, int state) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("state", state);
        database.getWritableDatabase().insertOrThrow("WorkSpec", null, values);
    }

    @Test
    public void prerequisitesFollowTheDependencyRows() {
        workSpec("done", 2);
        workSpec("running", 1);
        workSpec("first", 0);
        workSpec("second", 0);
        workSpec("free", 0);
        DependencyDelegate dependencies = new DependencyDelegate(database);
        InsertAdapter insert = (InsertAdapter) dependencies.data;
        insert.i(new Dependency("first", "done"));
        insert.i(new Dependency("second", "done"));
        insert.i(new Dependency("second", "running"));
        insert.i(new Dependency("second", "running"));

        assertEquals(Arrays.asList("first", "second"), dependencies.getPrerequisiteIds("done"));
        assertEquals(Collections.singletonList("second"), dependencies.getPrerequisiteIds("running"));
        assertEquals(Collections.emptyList(), dependencies.getPrerequisiteIds("free"));
        assertEquals(Collections.emptyList(), dependencies.getPrerequisiteIds(null));

        assertTrue(dependencies.hasCompletedPrerequisites("first"));
        assertFalse(dependencies.hasCompletedPrerequisites("second"));
        assertTrue(dependencies.hasCompletedPrerequisites("free"));
        database.getWritableDatabase().execSQL("UPDATE WorkSpec SET state = 2 WHERE id = 'running'");
        assertTrue(dependencies.hasCompletedPrerequisites("second"));
    }

    @Test
    public void longPreferencesAreStoredAndReplaced() {
        PreferenceDelegate preferences = new PreferenceDelegate(database, 0);
        assertNull(preferences.getLongPreference("last_cancel_all_time_ms"));

        preferences.insertPreference(new Preference2("last_cancel_all_time_ms", 42L));
        assertEquals(Long.valueOf(42L), preferences.getLongPreference("last_cancel_all_time_ms"));
        preferences.insertPreference(new Preference2("last_cancel_all_time_ms", 7L));
        assertEquals(Long.valueOf(7L), preferences.getLongPreference("last_cancel_all_time_ms"));
        preferences.insertPreference(new Preference2("reschedule_needed", null));
        assertNull(preferences.getLongPreference("reschedule_needed"));
        assertFalse(database.getWritableDatabase().inTransaction());
    }

    @Test
    public void failedInsertEndsTheTransactionWithoutCommitting() {
        PreferenceDelegate preferences = new PreferenceDelegate(database, 0);
        try {
            preferences.insertPreference(new Preference2(null, 1L));
        } catch (RuntimeException expected) {
            assertFalse(database.getWritableDatabase().inTransaction());
            return;
        }
        throw new AssertionError("a null key must not be stored");
    }

    @Test
    public void entitiesCompareByAllTheirFields() {
        assertEquals(new Preference2("k", null), new Preference2("k", null));
        assertNotEquals(new Preference2("k", 1L), new Preference2("k", 2L));
        assertEquals(new Preference2("k", 1L).hashCode(), new Preference2("k", 1L).hashCode());
        assertEquals("Preference(key=k, value=1)", new Preference2("k", 1L).toString());

        assertEquals(new SystemIdInfo("w", 1, 5), new SystemIdInfo("w", 1, 5));
        assertNotEquals(new SystemIdInfo("w", 1, 5), new SystemIdInfo("w", 2, 5));
        assertNotEquals(new SystemIdInfo("w", 1, 5), new SystemIdInfo("w", 1, 6));
        assertEquals(("w".hashCode() * 31 + 1) * 31 + 5, new SystemIdInfo("w", 1, 5).hashCode());

        assertEquals(new WorkGenerationalId("w", 3), new WorkGenerationalId("w", 3));
        assertNotEquals(new WorkGenerationalId("w", 3), new WorkGenerationalId("w", 4));
        assertEquals("WorkGenerationalId(workSpecId=w, generation=3)", new WorkGenerationalId("w", 3).toString());
    }
}
