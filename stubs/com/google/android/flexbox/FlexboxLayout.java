// Stand-in for Flexbox FlexboxLayout (a LinearLayout) and its parcelable LayoutParams: only the members this project calls.
package com.google.android.flexbox;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

/**
 * This stub lays children out in a single LinearLayout line, unlike Flexbox, whose FlexboxLayout
 * is a ViewGroup that wraps and flexes them.
 */
public class FlexboxLayout extends android.widget.LinearLayout {
    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class LayoutParams extends FlexItemParams {
        public static final Parcelable.Creator<LayoutParams> CREATOR = new app.parcel.TypedParcelCreator(22);

        public int order;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(order);
            super.writeToParcel(dest, flags);
        }
    }
}
