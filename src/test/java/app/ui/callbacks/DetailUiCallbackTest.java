package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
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
    public void controlsScreenFillsItsDatesAndShowsAndStoresItsSettings() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putBoolean("key_show_shows_grid", true).commit();
        ControlsActivity activity = controls();
        SwitchPreferenceCompat grid = (SwitchPreferenceCompat) ((PreferenceFragment) activity.getFragmentManager()
                .findFragmentById(R.id.preferences)).findPreference("key_show_shows_grid");
        assertTrue(grid.isChecked());
        grid.setChecked(false);
        assertFalse(preferences.getBoolean("key_show_shows_grid", true));
        PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.preferences);
        ((ListPreference) settings.findPreference("tkt_sort_criteria")).setValueIndex(1);
        ((ListPreference) settings.findPreference("tkt_sort_order")).setValueIndex(1);
        assertEquals("date desc", preferences.getString("tkt_sort_criteria", "") + " " + preferences.getString("tkt_sort_order", ""));
        EditText date = activity.findViewById(R.id.dateInput);
        pick(date, 2024, Calendar.JANUARY, 2, DialogInterface.BUTTON_POSITIVE);
        assertEquals("2024-01-02", date.getText().toString());
        pick(date, 2021, Calendar.MARCH, 9, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("2021-03-00", date.getText().toString());
        EditText episodeDate = activity.findViewById(R.id.episodeDateInput);
        pick(episodeDate, 2023, Calendar.DECEMBER, 31, DialogInterface.BUTTON_POSITIVE);
        assertEquals("2023-12-31", episodeDate.getText().toString());
    }

    private static ControlsActivity controls() {
        ControlsActivity activity = Robolectric.buildActivity(ControlsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void pick(EditText field, int year, int month, int day, int button) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
