/*
 * Robolectric tests for local stores. The first covers list membership written from the detail
 * screen's add-to-list dialog. The second covers creating the episode reminder database and
 * upgrading it from version 1 to 2. The last two cover the receiver that reports a finished image
 * download. count returns the row count of a table, closing its cursor through try-with-resources.
 */
package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CompoundButton;


import app.tasks.SearchServer;
import app.trakt.sync.TraktSyncTest;
import com.wirelessalien.android.moviedb.full.R;
import com.wirelessalien.android.moviedb.activity.DetailActivity;

import app.ui.ImagePagerAdapter;


import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExportStoresTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private int count(SQLiteDatabase db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void listRowsStoreListsAndItemsOnce() throws Exception {
        // No account_id preference is set here, so the lists path uses account 0.
        SearchServer tmdb = new SearchServer().answer("/3/account/0/lists", 200, "{\"results\":[{\"id\":7,\"name\":\"Fav\"},{\"id\":8,\"name\":\"Later\"}]}");
        Intent intent = new Intent(context, DetailActivity.class).putExtra("movieObject", "{\"id\":42,\"title\":\"X\"}");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        activity.binding.addToListTmdb.performClick();
        TraktSyncTest.await(() -> ShadowDialog.getLatestDialog() != null);
        CompoundButton listSwitch = ShadowDialog.getLatestDialog().findViewById(R.id.list_switch);
        ListDatabaseHelper helper = new ListDatabaseHelper(context);
        // Checking, unchecking and checking again must leave a single membership row for the
        // movie.
        listSwitch.setChecked(true);
        listSwitch.setChecked(false);
        listSwitch.setChecked(true);
        // The same list id is added twice under different names; lists ends with three rows in
        // total, while list_data keeps one row.
        helper.addList("Fav", 7);
        helper.addList("Fav again", 7);
        SQLiteDatabase db = helper.getReadableDatabase();
        assertEquals(3, count(db, "lists"));
        assertEquals(1, count(db, "list_data"));
        try (Cursor cursor = db.rawQuery("SELECT list_id, list_name, media_type FROM list_data WHERE movie_id = 42", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(7, cursor.getInt(0));
            assertEquals("Fav", cursor.getString(1));
            // The membership row records the first list's id and name and the media type of the
            // opened title.
            assertEquals("movie", cursor.getString(2));
        }
        ShadowDialog.getLatestDialog().dismiss();
        // Reopening the dialog must reflect the stored membership: the first list's switch
        // checked, the second's not.
        activity.binding.addToListTmdb.performClick();
        TraktSyncTest.await(() -> ShadowDialog.getLatestDialog().isShowing());
        // The switch's grandparent is the RecyclerView holding one row per list.
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list_switch).getParent().getParent();
        assertTrue(((CompoundButton) rows.getChildAt(0).findViewById(R.id.list_switch)).isChecked());
        assertFalse(((CompoundButton) rows.getChildAt(1).findViewById(R.id.list_switch)).isChecked());
        tmdb.server.shutdown();
    }

    @Test
    public void reminderDatabaseCreatesV2AndUpgradesV1() {
        File path = context.getDatabasePath("episode_reminder.db");
        path.getParentFile().mkdirs();
        // A hand-built version 1 schema without show_imdb, holding one row; setting version 1
        // makes the helper take its upgrade path on open.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(path, null);
        v1.execSQL("CREATE TABLE episode_reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, movie_id INTEGER NOT NULL, tv_show_name TEXT NOT NULL, name TEXT NOT NULL, episode_number TEXT NOT NULL, date TEXT NOT NULL)");
        v1.execSQL("INSERT INTO episode_reminders (movie_id, tv_show_name, name, episode_number, date) VALUES (1, 'Show', 'Pilot', '1', '2024-01-01')");
        v1.setVersion(1);
        v1.close();
        try (EpisodeReminderDbHelper helper = new EpisodeReminderDbHelper(context)) {
            SQLiteDatabase db = helper.getWritableDatabase();
            // After the upgrade the old row keeps its data, and the added show_imdb column is null
            // for it.
            assertEquals(2, db.getVersion());
            try (Cursor cursor = db.rawQuery("SELECT name, show_imdb FROM episode_reminders", null)) {
                assertTrue(cursor.moveToFirst());
                assertEquals("Pilot", cursor.getString(0));
                assertNull(cursor.getString(1));
            }
        }
        // Deleting the file makes the next helper take the creation path, which must also include
        // show_imdb.
        context.deleteDatabase("episode_reminder.db");
        try (EpisodeReminderDbHelper helper = new EpisodeReminderDbHelper(context)) {
            // The query only compiles if show_imdb exists in the freshly created table.
            assertTrue(helper.getWritableDatabase().rawQuery("SELECT show_imdb FROM episode_reminders", null).getColumnCount() == 1);
        }
    }

    /**
     * Starts a download through ImagePagerAdapter and sets its shadow request status. It first
     * broadcasts completion for a different id, which must be ignored: no toast, and the receiver
     * stays registered. Only the matching id may toast the expected text and unregister the
     * receiver.
     */
    private void downloadFinishes(int status, String expectedToast) {
        long downloadId = new ImagePagerAdapter(context, Collections.emptyList()).download("https://image.tmdb.org/t/p/original/a.jpg");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadowOf(manager).getRequest(downloadId));
        request.setStatus(status);
        // Offsetting the id by 100 gives a completion for a download this adapter never started.
        Intent other = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId + 100);
        context.sendBroadcast(other);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(context).hasReceiverForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId);
        context.sendBroadcast(done);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
        assertEquals(false, shadowOf(context).hasReceiverForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
    }

    @Test
    public void downloadSuccessToastsOnceAndUnregisters() {
        downloadFinishes(DownloadManager.STATUS_SUCCESSFUL, "Image downloaded");
    }

    @Test
    public void downloadFailureToastsAndUnregisters() {
        downloadFinishes(DownloadManager.STATUS_FAILED, "Failed to download image");
    }
}
