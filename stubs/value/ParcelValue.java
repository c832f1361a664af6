// Stand-in for a SavedState holding a nullable Integer: only the members this project calls.
package value;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelValue extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<ParcelValue> CREATOR = new app.parcel2.TypedParcelCreator(-1);

    public Integer value;

    public ParcelValue(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(value);
    }
}
