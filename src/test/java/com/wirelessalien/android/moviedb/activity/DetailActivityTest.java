package com.wirelessalien.android.moviedb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Looper;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import app.movies.DetailCallback;
import app.ui.PickerLauncher;
import app.ui.callbacks.UiCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    private final DetailActivity activity = Robolectric.buildActivity(DetailActivity.class,
            new Intent().putExtra("movieObject", "{\"id\":5,\"title\":\"Heat\",\"overview\":\"Crime\"}")).setup().get();

    private static long march5() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 5);
        return calendar.getTimeInMillis();
    }

    @Test
    public void showsTheItemAndSavesPersonalDates() {
        assertTrue(activity.isMovie);
        assertEquals(5, activity.movieId);
        assertEquals("Heat", activity.binding.movieTitle.getText().toString());
        ContentValues row = new ContentValues();
        row.put("movie_id", 5);
        activity.database.insert("movies", null, row);

        new DetailCallback(activity.binding.startDateButton, 4, activity).onDateSelected(march5());
        new DetailCallback(activity.binding.endDateButton, 4, activity).onDateSelected(march5() + 86400000L);
        try (Cursor cursor = activity.database.rawQuery("SELECT personal_start_date, personal_finish_date FROM movies WHERE movie_id=5", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("05-03-2024", cursor.getString(0));
            assertEquals("06-03-2024", cursor.getString(1));
        }
        assertEquals("05-03-2024", activity.binding.startDateButton.getText().toString());
        assertEquals("06-03-2024", activity.binding.endDateButton.getText().toString());
        assertEquals("Start date: Mar 5, 2024", activity.binding.movieStartDate.getText().toString());
        assertEquals("Finish date: Mar 6, 2024", activity.binding.movieFinishDate.getText().toString());
    }

    @Test
    public void startButtonAsksDateThenTime() {
        activity.binding.startDateButton.performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(2024, Calendar.MARCH, 5);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05-03-2024", activity.binding.startDateButton.getText().toString());
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(14, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(activity.binding.movieStartDate.getText().toString().startsWith("Start date: Mar 5, 2024"));
    }

    @Test
    public void timePickersCallBackWithThePickedTime() {
        AtomicReference<Object> picked = new AtomicReference<>();
        Function1<Object, Unit> callback = value -> {
            picked.set(value);
            return Unit.INSTANCE;
        };
        new DetailCallback(activity, 5, callback).onDateSelected(march5());
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(14, 30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Calendar time = (Calendar) picked.get();
        assertEquals(14, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, time.get(Calendar.MINUTE));
        assertEquals(5, time.get(Calendar.DAY_OF_MONTH));

        picked.set(null);
        new PickerLauncher(activity).launch(callback);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(2023, Calendar.JULY, 9);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(8, 5);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        time = (Calendar) picked.get();
        assertEquals(2023, time.get(Calendar.YEAR));
        assertEquals(8, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, time.get(Calendar.MINUTE));
    }

    @Test
    public void whereToWatchUsesCustomTabOnlyWhenOneResolves() {
        String url = "https://www.themoviedb.org/movie/5/watch?locale=" + Locale.getDefault().getCountry();
        activity.binding.justwatchCard.performClick();
        Intent plain = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, plain.getAction());
        assertEquals(url, plain.getDataString());
        assertFalse(plain.hasExtra("android.support.customtabs.extra.SESSION"));

        ComponentName browser = new ComponentName("org.browser", "org.browser.Tab");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
        new UiCallback(7, activity).invoke("ignored");
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(url, tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }
}
