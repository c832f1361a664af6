// Stand-in for Play services Sign-In SignInRequest: only the members this project calls.
package request;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class ProgressState implements Parcelable {
    public static final Parcelable.Creator<ProgressState> CREATOR = new app.parcel2.TypedParcelCreator(26);

    public final int number;
    public final com.google.android.gms.common.internal.c0_2 nestedValue;

    public ProgressState(int number, com.google.android.gms.common.internal.c0_2 nestedValue) {
        this.number = number;
        this.nestedValue = nestedValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, number);
        ParcelWriter.writeParcelable(dest, 2, nestedValue, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
