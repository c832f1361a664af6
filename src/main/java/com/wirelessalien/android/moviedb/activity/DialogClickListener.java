/*
 * Dialog button listener that cancels the dialog it was clicked in, whatever the button.
 */
package com.wirelessalien.android.moviedb.activity;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener(int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
