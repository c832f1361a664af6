/*
 * These Robolectric tests drive DetailActivity for one movie passed as JSON in the movieObject
 * extra. Each date button opens a date picker and then a time picker; the chosen values appear in
 * labels and are stored in the movies table, and a reopened activity shows them again. The second
 * test checks that the where-to-watch card first opens the TMDB watch page as a plain view intent.
 * After an activity for https is registered, the same action sends an intent that carries the
 * custom-tabs session extra. Each test gets a fresh activity from start.
 */
package com.wirelessalien.android.moviedb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.Locale;

import app.ui.callbacks.UiCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    private final DetailActivity activity = start(new Intent().putExtra("movieObject", "{\"id\":5,\"title\":\"Heat\",\"release_date\":\"1995-12-15\"}"));

    // No TMDB here: the details fetch meets a closed local port.
    private static DetailActivity start(Intent intent) {
        // commit, not apply, so the host is written before the activity reads its preferences
        // during setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("tmdb_host", "http://localhost:1/3").commit();
        // setup takes the activity through create, start and resume and makes it visible, so
        // binding and database exist when the field is set.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    // Sets the latest picker dialog (date or time) and presses OK.
    private static void pick(int a, int b, int c) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // For a time dialog only a and b are used, as hour and minute, and c is ignored.
        if (dialog instanceof android.app.DatePickerDialog) {
            ((android.app.DatePickerDialog) dialog).updateDate(a, b, c);
        } else {
            ((android.app.TimePickerDialog) dialog).updateTime(a, b);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the OK click, so the time picker it opens is the latest
        // dialog for the next pick.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dateButtonsSaveTheTitleAndItsPersonalDatesThenAskTheTime() {
        assertTrue(activity.isMovie);
        assertEquals("Heat", activity.binding.movieTitle.getText().toString());
        // The category is set with filtering off (false) before the dates are picked, and the
        // reopened activity shows it again.
        activity.binding.categories.setText("Watched", false);
        activity.binding.startDateButton.performClick();
        pick(2024, Calendar.MARCH, 5);
        // After only the date is chosen, the label holds just the date; the time is appended once
        // the time dialog is confirmed.
        assertEquals("Start date: Mar 5, 2024", activity.binding.movieStartDate.getText().toString());
        pick(14, 30, 0);
        // 14:30 shows as 2:30 PM. Time formatting may put a narrow no-break space (U+202F) before
        // PM, so it is replaced to compare against a plain space.
        assertEquals("Start date: Mar 5, 2024, 2:30 PM", activity.binding.movieStartDate.getText().toString().replace('\u202f', ' '));
        activity.binding.endDateButton.performClick();
        pick(2024, Calendar.MARCH, 6);
        pick(20, 15, 0);
        // The button text uses dd-MM-yyyy, so March 6, 2024 becomes 06-03-2024, the same format
        // the columns below hold.
        assertEquals("06-03-2024", activity.binding.endDateButton.getText().toString());
        assertEquals("Finish date: Mar 6, 2024, 8:15 PM", activity.binding.movieFinishDate.getText().toString().replace('\u202f', ' '));
        try (Cursor cursor = activity.database.rawQuery("SELECT personal_start_date, personal_finish_date FROM movies WHERE movie_id=5", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("05-03-2024", cursor.getString(0));
            assertEquals("06-03-2024", cursor.getString(1));
        }
        // Concatenation checks four values at once: title Heat, movie 1, watched 1 and the release
        // date from the JSON extra.
        try (Cursor cursor = activity.database.rawQuery("SELECT title || movie || watched || release_date FROM movies WHERE movie_id=5", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Heat111995-12-15", cursor.getString(0));
        }
        // The same intent builds a new activity, which must read the saved start date and category
        // back.
        ActivityController<DetailActivity> reopened = Robolectric.buildActivity(DetailActivity.class, activity.getIntent()).setup();
        assertEquals("Start date: Mar 5, 2024 Watched", reopened.get().binding.movieStartDate.getText() + " " + reopened.get().binding.categories.getText());
        // Destroying the activity must also close its database.
        assertFalse(reopened.destroy().get().database.isOpen());
    }

    @Test
    public void whereToWatchUsesCustomTabOnlyWhenOneResolves() {
        // The country comes from the default locale, so the expected URL follows the locale of the
        // JVM that runs the test.
        String url = "https://www.themoviedb.org/movie/5/watch?locale=" + Locale.getDefault().getCountry();
        // No activity can view https yet, so the click gives a plain view intent without the
        // session extra.
        activity.binding.justwatchCard.performClick();
        Intent plain = shadowOf(activity).getNextStartedActivity();
        assertEquals(url, plain.getDataString());
        assertFalse(plain.hasExtra("android.support.customtabs.extra.SESSION"));
        ComponentName browser = new ComponentName("org.browser", "org.browser.Tab");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // An activity with a VIEW filter for https in the default category makes a browser
        // resolvable.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
        // The action is invoked again directly, now that the browser is registered.
        new UiCallback(7, activity).invoke("");
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(url, tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }
}
