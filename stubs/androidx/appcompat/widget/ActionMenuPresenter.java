// Stand-in for AppCompat ActionMenuPresenter (its parcelable SavedState): only the members this project calls.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionMenuPresenter {
    public static class SavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new app.parcel.TypedParcelCreator(2);

        public int openSubMenuId;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(openSubMenuId);
        }
    }
}
