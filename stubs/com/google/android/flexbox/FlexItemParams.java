// Stand-in for the Flexbox FlexItem attributes that FlexboxLayout.LayoutParams and FlexboxLayoutManager.LayoutParams both hold and parcel: only the members this project calls.
package com.google.android.flexbox;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

public abstract class FlexItemParams extends ViewGroup.MarginLayoutParams implements Parcelable {
    public float flexGrow;
    public float flexShrink;
    public int alignSelf;
    public float flexBasisPercent;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public boolean wrapBefore;

    /**
     * All fields start at zero in this stub, unlike Flexbox, where a new item starts with
     * flexShrink 1, alignSelf and flexBasisPercent -1, and max sizes at MAX_SIZE.
     */
    protected FlexItemParams(int width, int height) {
        super(width, height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(flexGrow);
        dest.writeFloat(flexShrink);
        dest.writeInt(alignSelf);
        dest.writeFloat(flexBasisPercent);
        dest.writeInt(minWidth);
        dest.writeInt(minHeight);
        dest.writeInt(maxWidth);
        dest.writeInt(maxHeight);
        dest.writeByte((byte) (wrapBefore ? 1 : 0));
        dest.writeInt(bottomMargin);
        dest.writeInt(leftMargin);
        dest.writeInt(rightMargin);
        dest.writeInt(topMargin);
        dest.writeInt(height);
        dest.writeInt(width);
    }
}
