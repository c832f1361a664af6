/*
 * Inflates the refresh dialog layout and holds its chip group and options switch.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.wirelessalien.android.moviedb.full.R;

public final class RefreshDialogBinding {
    public final View root;
    public final ChipGroup chipGroup;
    public final MaterialSwitch optionsSwitch;

    private RefreshDialogBinding(View root) {
        this.root = root;
        // Each lookup runs once; an id the layout lacks leaves its field null.
        this.chipGroup = root.findViewById(R.id.chipGroup);
        this.optionsSwitch = root.findViewById(R.id.optionsSwitch);
    }

    public static RefreshDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root is not attached and the caller places it itself.
        return new RefreshDialogBinding(inflater.inflate(R.layout.refresh_dialog, null, false));
    }
}
