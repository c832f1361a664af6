// Stand-in for Material MaterialTimePicker (a DialogFragment showing a TimePickerDialog): only the members this project calls.
package com.google.android.material.timepicker;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class MaterialTimePicker extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    private final List<View.OnClickListener> positiveListeners = new ArrayList<>();
    private int timeFormat;
    private int hour;
    private int minute;
    private CharSequence titleText;

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean addOnPositiveButtonClickListener(View.OnClickListener listener) {
        return positiveListeners.add(listener);
    }

    /**
     * Runs pending transactions so the dialog exists on return, while the AndroidX DialogFragment
     * show that Material uses only commits and shows it later.
     */
    public void show(FragmentManager manager, String tag) {
        show(manager.manager(), tag);
        manager.manager().executePendingTransactions();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), this, hour, minute, timeFormat == TimeFormat.CLOCK_24H);
        dialog.setTitle(titleText);
        return dialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
        hour = hourOfDay;
        minute = minuteOfHour;
        // Listeners get the TimePicker view, not the OK button that Material passes.
        for (View.OnClickListener listener : positiveListeners) {
            listener.onClick(view);
        }
    }

    public static final class Builder {
        private final MaterialTimePicker picker = new MaterialTimePicker();

        public Builder setTimeFormat(int format) {
            picker.timeFormat = format;
            return this;
        }

        public Builder setHour(int hour) {
            picker.hour = hour;
            return this;
        }

        public Builder setMinute(int minute) {
            picker.minute = minute;
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            picker.titleText = text;
            return this;
        }

        public MaterialTimePicker build() {
            return picker;
        }
    }
}
