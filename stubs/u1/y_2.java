// Stand-in for Room's RoomDatabase holding WorkManager's tables: only the members this project calls.
package u1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

public class y_2 extends SQLiteOpenHelper {
    public final boolean allowMainThreadQueries;

    public y_2(Context context, String name, boolean allowMainThreadQueries) {
        super(context, name, null, 1);
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
    }

    /**
     * Empty, so a version change keeps the old tables, where Room runs a migration or throws when
     * none is found.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void b() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Unlike Room's, this begins the transaction without first checking for the main thread.
     */
    public void c() {
        getWritableDatabase().beginTransaction();
    }

    public void o() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void k() {
        getWritableDatabase().endTransaction();
    }
}
