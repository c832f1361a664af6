// Stand-in for WorkManager's generated Room insertion adapters (Dependency, Preference): only the members this project calls.
package app.work.db;

import android.database.sqlite.SQLiteStatement;

import u1.y_2;

public class InsertAdapter extends u1.e_2 {
    private final int variant;

    public InsertAdapter(Object owner, y_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    protected String createQuery() {
        return variant == 0
                ? "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)"
                : "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        if (variant == 0) {
            Dependency dependency = (Dependency) entity;
            bindString(statement, 1, dependency.workSpecId);
            bindString(statement, 2, dependency.prerequisiteId);
            return;
        }
        Preference preference = (Preference) entity;
        bindString(statement, 1, preference.key);
        if (preference.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, preference.value);
        }
    }

    private static void bindString(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
