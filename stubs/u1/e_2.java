// Stand-in for Room's EntityInsertionAdapter: only the members this project calls.
package u1;

import android.database.sqlite.SQLiteStatement;

public abstract class e_2 {
    public final y_2 database;

    public e_2(y_2 database) {
        this.database = database;
    }

    protected abstract String createQuery();

    protected abstract void bind(SQLiteStatement statement, Object entity);

    public final void i(Object entity) {
        // Skips Room's main-thread check and compiles a new statement for every insert.
        SQLiteStatement statement = database.getWritableDatabase().compileStatement(createQuery());
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
