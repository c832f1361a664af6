// Stand-in for Material TimeFormat: only the members this project calls.
package com.google.android.material.timepicker;

public final class TimeFormat {
    public static final int CLOCK_24H = 1;

    private TimeFormat() {
    }
}
