// Stand-in for Play services FIDO AuthenticationExtensionsClientOutputs: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class NotifySaveFailed implements Parcelable {
    public static final Parcelable.Creator<NotifySaveFailed> CREATOR = new app.parcel2.TypedParcelCreator(9);

    public final ItemList itemList;
    public final KeyPair keyPair;
    public final EnabledFlag enabledFlag;
    public final FlaggedBytes flaggedBytes;
    public final String text;

    public NotifySaveFailed(ItemList itemList, KeyPair keyPair, EnabledFlag enabledFlag, FlaggedBytes flaggedBytes, String text) {
        this.itemList = itemList;
        this.keyPair = keyPair;
        this.enabledFlag = enabledFlag;
        this.flaggedBytes = flaggedBytes;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeParcelable(dest, 1, itemList, flags);
        ParcelWriter.writeParcelable(dest, 2, keyPair, flags);
        ParcelWriter.writeParcelable(dest, 3, enabledFlag, flags);
        ParcelWriter.writeParcelable(dest, 4, flaggedBytes, flags);
        ParcelWriter.writeString(dest, 5, text);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
