// Stand-in for Play services FIDO CredPropsOutputs: only the members this project calls.
package app.parcel2;

import android.os.Parcelable;

public final class EnabledFlag extends BooleanExtension {
    public static final Parcelable.Creator<EnabledFlag> CREATOR = new app.parcel2.TypedParcelCreator(11);

    public EnabledFlag(boolean enabled) {
        super(enabled);
    }
}
