// Stand-in for Material's OnSelectionChangedListener: only the members this project calls.
package com.google.android.material.datepicker;

public abstract class OnSelectionChangedListener {
    public abstract void b(Long selection);

    public void a() {
    }
}
