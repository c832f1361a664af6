/*
 * Confirm button of the sync dialog: stores the chosen options, the access token and the all-parts
 * switch in the activity's preferences, then starts either a full sync or one limited to the
 * chosen options.
 */
package com.wirelessalien.android.moviedb.activity;

import android.content.DialogInterface;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.LinkedHashSet;
import java.util.Set;

import app.ui.SyncHandler;
import app.ui.SyncRunner;

public final class RefreshDialogConfirmListener implements DialogInterface.OnClickListener {
    private final MaterialSwitch optionsSwitch;
    private final MainActivity activity;
    private final Set<String> selectedOptions;
    private final String accessToken;

    public RefreshDialogConfirmListener(MaterialSwitch optionsSwitch, MainActivity activity, Set<String> selectedOptions, String accessToken, int kind) {
        this.optionsSwitch = optionsSwitch;
        this.activity = activity;
        this.selectedOptions = selectedOptions;
        this.accessToken = accessToken;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // commit writes synchronously, so the stored choices are in place before either sync
        // starts; the options are saved as a copy, so later changes to the live set leave the
        // saved one alone.
        activity.preferences.edit()
                .putStringSet("selected_options", new LinkedHashSet<>(selectedOptions))
                .putString("trakt_access_token", accessToken)
                .putBoolean("sync_all_parts", optionsSwitch.isChecked())
                .commit();
        if (optionsSwitch.isChecked()) {
            new SyncHandler(activity).sync();
        } else {
            new SyncRunner(activity, new LinkedHashSet<>(selectedOptions)).sync();
        }
    }
}
