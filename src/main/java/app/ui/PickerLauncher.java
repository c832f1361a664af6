package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.function.Consumer;

// Host of the time step of a date pick (DetailCallback kind 6); context must be a FragmentActivity.
public final class PickerLauncher {
    public final Context context;

    public PickerLauncher(Context context) {
        this.context = context;
    }

    // The date step: a picker opened at today that hands on the start of the picked day in milliseconds; callers show it.
    public static DatePickerDialog dayPicker(Context context, Consumer<Long> onDay) {
        Calendar today = Calendar.getInstance();
        return new DatePickerDialog(context, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            onDay.accept(picked.getTimeInMillis());
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }
}
