// Stand-in for Material's SingleDateSelector: only the members this project calls.
package com.google.android.material.datepicker;

public class SingleDateSelector {
    public CharSequence error;
    public Long selection;
}
