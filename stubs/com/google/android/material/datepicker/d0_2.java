// Stand-in for Material's date text watcher of a single-date selector: only the members this project calls.
package com.google.android.material.datepicker;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.TimeZone;

import app.dispatch.DispatchRunnable;

public class d0_2 implements TextWatcher {
    public final TextInputLayout j;
    public final DateFormat l;
    public final SingleDateSelector s;
    public final OnSelectionChangedListener r;
    private final String pattern;
    private Runnable setErrorCallback;

    public d0_2(String pattern, DateFormat format, TextInputLayout layout, SingleDateSelector selector,
            OnSelectionChangedListener listener) {
        this.pattern = pattern;
        this.l = format;
        this.j = layout;
        this.s = selector;
        this.r = listener;
        format.setLenient(false);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        j.removeCallbacks(setErrorCallback);
        j.setError(null);
        s.selection = null;
        if (text.toString().trim().isEmpty()) {
            r.a();
            return;
        }
        try {
            // Any date that parses is passed straight to the listener with no range or validator
            // check, unlike Material, which first checks it against the picker's calendar
            // constraints and otherwise posts a range error.
            s.selection = l.parse(text.toString()).getTime();
            r.b(s.selection);
        } catch (ParseException e) {
            setErrorCallback = new DispatchRunnable(this, 12, pattern);
            j.postDelayed(setErrorCallback, 1000);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
