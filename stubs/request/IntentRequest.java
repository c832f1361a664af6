// Stand-in for Play services Sign-In AuthAccountResult: only the members this project calls.
package request;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class IntentRequest implements Parcelable {
    public static final Parcelable.Creator<IntentRequest> CREATOR = new app.parcel2.TypedParcelCreator(24);

    public final int first;
    public final int second;
    public final android.content.Intent intent;

    public IntentRequest(int first, int second, android.content.Intent intent) {
        this.first = first;
        this.second = second;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, first);
        ParcelWriter.writeInt(dest, 2, second);
        ParcelWriter.writeParcelable(dest, 3, intent, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
