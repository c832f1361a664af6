// Stand-in for Flexbox FlexboxLayoutManager.LayoutParams: only the members this project calls.
package flex;

import android.os.Parcelable;

public class ConstraintLayoutParams extends FlexItemParams {
    public static final Parcelable.Creator<ConstraintLayoutParams> CREATOR = new app.parcel.TypedParcelCreator(23);

    public ConstraintLayoutParams(int width, int height) {
        super(width, height);
    }
}
