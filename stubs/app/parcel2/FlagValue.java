// Stand-in for Play services FIDO UvmExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcelable;

public final class FlagValue extends BooleanExtension {
    public static final Parcelable.Creator<FlagValue> CREATOR = new app.parcel2.TypedParcelCreator(5);

    public FlagValue(boolean flag) {
        super(flag);
    }
}
