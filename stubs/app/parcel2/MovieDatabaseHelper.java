// Stand-in for Play services FIDO TokenBinding: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class MovieDatabaseHelper implements Parcelable {
    public static final Parcelable.Creator<MovieDatabaseHelper> CREATOR = new app.parcel2.TypedParcelCreator(3);

    public final String first;
    public final String second;

    public MovieDatabaseHelper(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 2, first);
        ParcelWriter.writeString(dest, 3, second);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
