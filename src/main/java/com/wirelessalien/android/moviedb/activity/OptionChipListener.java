/*
 * Keeps a shared set of option strings in step with one chip: checking adds the option, unchecking
 * removes it, and the chip icon switches between done and close. Repeated checks leave a single
 * entry, since a set holds no duplicates.
 */
package com.wirelessalien.android.moviedb.activity;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.wirelessalien.android.moviedb.full.R;

import java.util.Set;

public final class OptionChipListener implements CompoundButton.OnCheckedChangeListener {
    private final Set<String> selectedOptions;
    private final String option;
    private final Chip chip;

    public OptionChipListener(Set<String> selectedOptions, String option, Chip chip, int kind) {
        this.selectedOptions = selectedOptions;
        this.option = option;
        this.chip = chip;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            selectedOptions.add(option);
        } else {
            selectedOptions.remove(option);
        }
        chip.setChipIconResource(checked ? R.drawable.ic_done_all : R.drawable.ic_close);
    }
}
