// Stand-in for Play services Sign-In internal account list: only the members this project calls.
package request;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class TaggedList implements Parcelable {
    public static final Parcelable.Creator<TaggedList> CREATOR = new app.parcel2.TypedParcelCreator(25);

    public final String text;
    public final java.util.List<String> stringList;

    public TaggedList(String text, java.util.List<String> stringList) {
        this.text = text;
        this.stringList = stringList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 2, text);
        ParcelWriter.writeStringList(dest, 1, stringList);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
