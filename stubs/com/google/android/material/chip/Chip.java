// Stand-in for Material Chip (a CheckBox): only the members this project calls.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class Chip extends CheckBox {
    private boolean checkable = true;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /**
     * Only toggle() honours the checkable flag in this stub, so setChecked() still changes a
     * non-checkable chip; Material's Chip ignores setChecked() then.
     */
    @Override
    public void toggle() {
        if (checkable) {
            super.toggle();
        }
    }

    public void setChipIconResource(int resId) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
