/*
 * Ties a chip group's visibility to a compound button: checking the button hides the group as
 * GONE, so it takes no space, and unchecking shows it again.
 */
package com.wirelessalien.android.moviedb.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    private final ChipGroup chipGroup;

    public ChipGroupVisibilityListener(ChipGroup chipGroup, int kind) {
        this.chipGroup = chipGroup;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        chipGroup.setVisibility(checked ? View.GONE : View.VISIBLE);
    }
}
