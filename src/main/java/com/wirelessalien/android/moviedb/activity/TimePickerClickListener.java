package com.wirelessalien.android.moviedb.activity;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

// Positive button of a time picker: the picked hour and minute go into the calendar, which is handed to the callback.
public final class TimePickerClickListener implements View.OnClickListener {
    public final Calendar calendar;
    public final MaterialTimePicker picker;
    public final Function1<Object, ?> callback;

    public TimePickerClickListener(Calendar calendar, MaterialTimePicker picker, Function1<Object, ?> callback, int variant) {
        this.calendar = calendar;
        this.picker = picker;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        calendar.set(Calendar.HOUR_OF_DAY, picker.getHour());
        calendar.set(Calendar.MINUTE, picker.getMinute());
        callback.invoke(calendar);
    }
}
