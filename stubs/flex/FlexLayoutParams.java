// Stand-in for Flexbox FlexboxLayout.LayoutParams: only the members this project calls.
package flex;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

public class FlexLayoutParams extends ViewGroup.MarginLayoutParams implements Parcelable {
    public static final Parcelable.Creator<FlexLayoutParams> CREATOR = new app.parcel.TypedParcelCreator(22);

    public int order;
    public float flexGrow;
    public float flexShrink;
    public int alignSelf;
    public float flexBasisPercent;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public boolean wrapBefore;

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order);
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
