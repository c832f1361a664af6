package com.wirelessalien.android.moviedb.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.wirelessalien.android.moviedb.full.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Consumer;

import app.detail.binding.BottomSheetDateBinding;
import app.detail.binding.BottomSheetSeasonEpisodeBinding;
import app.movies.HintMergeCallback;
import app.ui.PickerLauncher;
import app.ui.callbacks.UiCallback;
import binding.DateInputBinding;

// One list of the date fields and settings: the grid preference (UiCallback kind 21), the Trakt list sort, the date
// sheet's field (UiCallback kind 13, or year and month through HintMergeCallback mode 1) and the episode sheet's date
// field (UiCallback kind 8).
public class ControlsActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_controls);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.preferences, new Preferences()).commit();
        }
        TextInputEditText dateInput = findViewById(R.id.dateInput);
        BottomSheetDateBinding dateSheet = new BottomSheetDateBinding(dateInput);
        dateInput.setOnClickListener(view -> pickDay(date -> new UiCallback(13, dateSheet).invoke(date),
                new HintMergeCallback(1, new DateInputBinding(dateInput))));
        TextInputEditText episodeDateInput = findViewById(R.id.episodeDateInput);
        BottomSheetSeasonEpisodeBinding episodeSheet = new BottomSheetSeasonEpisodeBinding((LinearLayout) findViewById(R.id.controlsList),
                null, null, null, null, null, episodeDateInput, null, null, null, null, null, null, null, null);
        episodeDateInput.setOnClickListener(view -> pickDay(date -> new UiCallback(8, episodeSheet).invoke(date), null));
    }

    // OK hands on the day as yyyy-MM-dd; with yearMonth, a third button hands on the year and month only.
    private void pickDay(Consumer<String> onDay, HintMergeCallback yearMonth) {
        DatePickerDialog dialog = PickerLauncher.dayPicker(this, millis -> onDay.accept(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(millis))));
        if (yearMonth != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.controls_month_only), (d, which) ->
                    yearMonth.invoke(dialog.getDatePicker().getYear(), dialog.getDatePicker().getMonth() + 1));
        }
        dialog.show();
    }

    // The stored "key_show_shows_grid" flag (the collection sheet's grid or list), shown on its switch by UiCallback kind 21.
    public static class Preferences extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
            SwitchPreferenceCompat grid = new SwitchPreferenceCompat(getActivity());
            grid.setKey("key_show_shows_grid");
            grid.setTitle(R.string.controls_grid);
            screen.addPreference(grid);
            // The Trakt list items' sort criterion and order, read by TicketSortLoad.
            screen.addPreference(list("tkt_sort_criteria", R.string.controls_sort_criteria, R.array.sort_criteria_names, R.array.sort_criteria));
            screen.addPreference(list("tkt_sort_order", R.string.controls_sort_order, R.array.sort_order_names, R.array.sort_order));
            setPreferenceScreen(screen);
            new UiCallback(21, grid).invoke(PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("key_show_shows_grid", false));
        }

        private ListPreference list(String key, int title, int names, int values) {
            ListPreference list = new ListPreference(getActivity());
            list.setKey(key);
            list.setTitle(title);
            list.setEntries(names);
            list.setEntryValues(values);
            return list;
        }
    }
}
