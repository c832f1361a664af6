// Stand-in for Play services FIDO SimpleTxAuthExtension: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class TextResult implements Parcelable {
    public static final Parcelable.Creator<TextResult> CREATOR = new app.parcel2.TypedParcelCreator(1);

    public final String text;

    public TextResult(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 1, text);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
