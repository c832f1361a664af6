package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

import app.movies.DetailCallback;
import kotlin.jvm.functions.Function1;

// Asks for a day and then (DC 6) a time of that day; the callback gets the Calendar. context must be a FragmentActivity.
public final class PickerLauncher {
    public final Context context;

    public PickerLauncher(Context context) {
        this.context = context;
    }

    public void launch(Function1<Object, ?> callback) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            new DetailCallback(this, 6, callback).onDateSelected(picked.getTimeInMillis());
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
