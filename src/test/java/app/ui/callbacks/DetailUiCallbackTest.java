/*
 * Robolectric test of ControlsActivity: a switch in its preference fragment reflects a value
 * committed to the default shared preferences before launch, and both date fields open a
 * DatePickerDialog whose confirmed date is written back as year-month-day. controls builds the
 * activity and idles the main looper so the preference fragment is in place; pick clicks a field,
 * sets and confirms the latest dialog, then idles so the result reaches the field.
 */
package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.preference.SwitchPreferenceCompat;

import com.wirelessalien.android.moviedb.activity.ControlsActivity;
import com.wirelessalien.android.moviedb.full.R;

import java.util.Calendar;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailUiCallbackTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // Opened from MainActivity's menu "Dates and settings".
    @Test
    public void controlsScreenFillsItsDatesAndShowsTheStoredGridSetting() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Committed synchronously before the activity exists, so the switch reads it when the
        // fragment loads.
        preferences.edit().putBoolean("key_show_shows_grid", true).commit();
        ControlsActivity activity = controls();
        SwitchPreferenceCompat grid = (SwitchPreferenceCompat) ((PreferenceFragment) activity.getFragmentManager()
                .findFragmentById(R.id.preferences)).findPreference("key_show_shows_grid");
        assertTrue(grid.isChecked());
        EditText date = activity.findViewById(R.id.dateInput);
        // Calendar months are zero-based, so JANUARY is written as 01, and day 2 is zero-padded to
        // 02.
        pick(date, 2024, Calendar.JANUARY, 2);
        assertEquals("2024-01-02", date.getText().toString());
        EditText episodeDate = activity.findViewById(R.id.episodeDateInput);
        // The episode date field uses the same picker and format; December 31 checks the end of a
        // year.
        pick(episodeDate, 2023, Calendar.DECEMBER, 31);
        assertEquals("2023-12-31", episodeDate.getText().toString());
    }

    private static ControlsActivity controls() {
        ControlsActivity activity = Robolectric.buildActivity(ControlsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void pick(EditText field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
