// Stand-in for Flexbox FlexboxLayout.LayoutParams: only the members this project calls.
package flex;

import android.os.Parcel;
import android.os.Parcelable;

public class FlexLayoutParams extends FlexItemParams {
    public static final Parcelable.Creator<FlexLayoutParams> CREATOR = new app.parcel.TypedParcelCreator(22);

    public int order;

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order);
        super.writeToParcel(dest, flags);
    }
}
