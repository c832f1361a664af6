/*
 * A Robolectric test runs the Trakt OAuth callback through MainActivity against a MockWebServer.
 * The token exchange for code abc returns tok2, /sync/ratings returns one rated movie, every other
 * path returns an empty array, and any body with code bad gets a 401. After login a toast and a
 * dialog of sync parts appear while the screen is kept on. Choosing only Ratings and pressing OK
 * stores the choice and the token, clears keep-screen-on and fills the rating table. Syncing
 * completes asynchronously, so the test polls with TraktSyncTest.await instead of asserting at
 * once.
 */
package com.wirelessalien.android.moviedb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.wirelessalien.android.moviedb.full.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.export.CacheDatabase;
import app.trakt.sync.TraktSyncTest;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class TraktLoginTest {
    static int ratings() {
        // A new CacheDatabase is opened on each call, so every poll sees the current rows.
        // trakt_id 3 matches the ids.trakt value the server sends.
        try (Cursor cursor = new CacheDatabase(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery("SELECT 1 FROM rating WHERE trakt_id = 3", null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void loginOpensRefreshDialogAndOkSyncsTheChosenParts() throws Exception {
        // The set is concurrent because the server dispatches on its own threads while the test
        // reads it.
        Set<String> paths = ConcurrentHashMap.newKeySet();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                String body = request.getBody().readUtf8().replace("\\/", "/");
                // This check comes before any path check, so code bad fails whatever path it is
                // sent to.
                if (body.contains("\"code\":\"bad\"")) {
                    return new MockResponse().setResponseCode(401);
                }
                // The token reply needs all three: code abc, the callback redirect_uri and the
                // authorization_code grant. A token request missing any of them falls through to
                // [].
                return new MockResponse().setBody(request.getPath().equals("/oauth/token") && body.contains("\"code\":\"abc\"")
                        && body.contains("\"redirect_uri\":\"trakt://callback\"") && body.contains("authorization_code") ? "{\"access_token\":\"tok2\"}"
                        : request.getPath().equals("/sync/ratings") ? "[{\"rated_at\":\"r\",\"rating\":7,\"type\":\"movie\",\"movie\":{\"title\":\"Heat\",\"year\":1995,"
                        + "\"ids\":{\"trakt\":3,\"slug\":\"h\",\"imdb\":\"t\",\"tmdb\":9}}}]" : "[]");
            }
        });
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The trailing slash is removed so that paths join as /oauth/token. sync_all_parts starts
        // false and must still be false after OK.
        preferences.edit().putString("trakt_host", server.url("").toString().replaceAll("/$", "")).putBoolean("sync_all_parts", false).commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("trakt://callback?code=abc"))).setup().get();
        // The dialog appears only after the token request returns, so the test polls for it
        // instead of idling once.
        TraktSyncTest.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Logged in to Trakt", ShadowToast.getTextOfLatestToast());
        // The mask tests only the keep-screen-on bit, whatever other window flags are set.
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ChipGroup chipGroup = dialog.findViewById(R.id.chipGroup);
        // There are eleven part chips, and the loop leaves only the one labelled Ratings checked.
        assertEquals(11, chipGroup.getChildCount());
        assertFalse(((MaterialSwitch) dialog.findViewById(R.id.optionsSwitch)).isChecked());
        assertEquals(View.VISIBLE, chipGroup.getVisibility());
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            Chip chip = (Chip) chipGroup.getChildAt(i);
            chip.setChecked(chip.getText().toString().equals("Ratings"));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The saved selection holds chip labels, here only Ratings.
        assertEquals(Collections.singleton("Ratings"), preferences.getStringSet("selected_options", null));
        assertEquals("tok2", preferences.getString("trakt_access_token", null));
        assertFalse(preferences.getBoolean("sync_all_parts", true));
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        TraktSyncTest.await(() -> ratings() > 0);
        assertEquals(1, ratings());
        // Only the chosen part was fetched: ratings was requested and watchlist was not.
        assertTrue(paths.contains("/sync/ratings") && !paths.contains("/sync/watchlist"));
        // A second callback with code bad gets a 401, and the failure shows as a toast that names
        // oauth/token.
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("trakt://callback?code=bad"))).setup();
        TraktSyncTest.await(() -> "Failed to sync oauth/token".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Failed to sync oauth/token", ShadowToast.getTextOfLatestToast());
        server.shutdown();
    }
}
