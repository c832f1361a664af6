// Stand-in for Play services Sign-In SignInResponse: only the members this project calls.
package request;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class ResultInfo implements Parcelable {
    public static final Parcelable.Creator<ResultInfo> CREATOR = new app.parcel2.TypedParcelCreator(27);

    public final int number;
    public final result.ResultHolder resultHolder;
    public final com.google.android.gms.common.internal.d0_2 nestedValue;

    public ResultInfo(int number, result.ResultHolder resultHolder, com.google.android.gms.common.internal.d0_2 nestedValue) {
        this.number = number;
        this.resultHolder = resultHolder;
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
        ParcelWriter.writeParcelable(dest, 2, resultHolder, flags);
        ParcelWriter.writeParcelable(dest, 3, nestedValue, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
