// Stand-in for Play services FIDO CredPropsOutputs: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class EnabledFlag implements Parcelable {
    public static final Parcelable.Creator<EnabledFlag> CREATOR = new app.parcel2.TypedParcelCreator(11);

    public final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeBoolean(dest, 1, enabled);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
