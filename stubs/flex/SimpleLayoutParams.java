// Stand-in for Flexbox FlexboxLayoutManager SavedState: only the members this project calls.
package flex;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleLayoutParams implements Parcelable {
    public static final Parcelable.Creator<SimpleLayoutParams> CREATOR = new app.parcel.TypedParcelCreator(24);

    public int anchorPosition;
    public int anchorOffset;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anchorPosition);
        dest.writeInt(anchorOffset);
    }
}
