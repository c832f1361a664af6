// Stand-in for Material's UtcDates: only the members this project calls.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class g0_2 {
    public static Calendar d() {
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar local = Calendar.getInstance();
        today.clear();
        today.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return today;
    }
}
