// Stand-in for AndroidX VersionedParcelable ParcelImpl: only the members this project calls.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import android.os.Bundle;

/**
 * Holds a Bundle; AndroidX reads a VersionedParcelable through VersionedParcelParcel.
 */
public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new app.parcel.TypedParcelCreator(21);

    public final Bundle parcel;

    public ParcelImpl(Parcel source) {
        parcel = source.readBundle(ParcelImpl.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(parcel);
    }
}
