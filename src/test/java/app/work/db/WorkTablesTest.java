/*
 * These Robolectric tests run DependencyDelegate and PreferenceDelegate against a database object
 * opened on the test application. They check dependency queries over WorkSpec rows, long-valued
 * preferences where a later insert replaces an earlier one, and equals and hashCode of three
 * entity classes. The @After method closes the database after every test.
 */
package app.work.db;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import u1.y_2;

@RunWith(RobolectricTestRunner.class)
public class WorkTablesTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own database
     * object.
     */
    private final y_2 database = new y_2(RuntimeEnvironment.getApplication(), null, true);

    @After
    public void close() {
        database.close();
    }

    @Test
    public void prerequisitesFollowTheDependencyRows() {
        // State 2 counts as finished here: once running is updated to 2 below, second becomes
        // ready, while states 1 and 0 are not finished.
        for (String spec : new String[] {"done,2", "running,1", "first,0", "second,0", "free,0"}) {
            String[] parts = spec.split(",");
            // The two ? placeholders are bound from parts in order, id first, then state.
            database.getWritableDatabase().execSQL("INSERT INTO WorkSpec (id, state) VALUES (?, ?)", parts);
        }
        DependencyDelegate dependencies = new DependencyDelegate(database);
        InsertAdapter insert = (InsertAdapter) dependencies.data;
        // The first argument is the dependent work and the second is its prerequisite, as the
        // queries below show.
        insert.i(new Dependency("first", "done"));
        insert.i(new Dependency("second", "done"));
        insert.i(new Dependency("second", "running"));
        // The repeated row is inserted without an error, and second still appears only once for
        // running.
        insert.i(new Dependency("second", "running"));

        // The dependents of done come back in insertion order, first and then second.
        assertEquals(Arrays.asList("first", "second"), dependencies.getDependentWorkIds("done"));
        assertEquals(Collections.singletonList("second"), dependencies.getDependentWorkIds("running"));
        // A null id yields an empty list instead of an exception.
        assertEquals(Collections.emptyList(), dependencies.getDependentWorkIds(null));
        // first waits only on done (state 2). second also waits on running (state 1). free has no
        // dependency rows, so it counts as ready.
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
        // Two inserts under one key leave only the later value, 7, so an insert replaces the
        // existing row.
        preferences.insertPreference(new Preference("last_cancel_all_time_ms", 42L));
        preferences.insertPreference(new Preference("last_cancel_all_time_ms", 7L));
        assertEquals(Long.valueOf(7L), preferences.getLongPreference("last_cancel_all_time_ms"));
        // A stored null value reads back as null, the same as a key that was never stored.
        preferences.insertPreference(new Preference("reschedule_needed", null));
        assertNull(preferences.getLongPreference("reschedule_needed"));
        // A null key makes the insert throw. The check after it shows that the failure leaves no
        // transaction open.
        assertThrows(RuntimeException.class, () -> preferences.insertPreference(new Preference(null, 1L)));
        assertFalse(database.getWritableDatabase().inTransaction());
    }

    @Test
    public void entitiesCompareByAllTheirFields() {
        // A null value takes part in equals without throwing.
        assertEquals(new Preference("k", null), new Preference("k", null));
        assertNotEquals(new Preference("k", 1L), new Preference("k", 2L));
        assertEquals(new Preference("k", 1L).hashCode(), new Preference("k", 1L).hashCode());
        assertEquals(new SystemIdInfo("w", 1, 5), new SystemIdInfo("w", 1, 5));
        // Both the second and the third field affect equality.
        assertNotEquals(new SystemIdInfo("w", 1, 5), new SystemIdInfo("w", 2, 5));
        assertNotEquals(new SystemIdInfo("w", 1, 5), new SystemIdInfo("w", 1, 6));
        // hashCode folds the fields with 31. For ("w", 1, 5) it is (h*31+1)*31+5, where h is the
        // hash of "w".
        assertEquals(("w".hashCode() * 31 + 1) * 31 + 5, new SystemIdInfo("w", 1, 5).hashCode());
        assertEquals(new WorkGenerationalId("w", 3), new WorkGenerationalId("w", 3));
        assertNotEquals(new WorkGenerationalId("w", 3), new WorkGenerationalId("w", 4));
    }
}
