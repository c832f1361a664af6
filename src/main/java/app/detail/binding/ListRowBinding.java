/*
 * Pairs a row's root LinearLayout with an int variant, both stored unchanged.
 */
package app.detail.binding;

import android.widget.LinearLayout;

public final class ListRowBinding {
    public final int variant;
    public final LinearLayout rootView;

    public ListRowBinding(LinearLayout rootView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
    }
}
