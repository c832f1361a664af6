// Stand-in for Play services TelemetryData: only the members this project calls.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcelreader.ParcelWriter;

public final class v_2 implements Parcelable {
    public static final Parcelable.Creator<v_2> CREATOR = new app.parcel.TypedParcelCreator(27);

    public final int version;
    public final List<q_2> invocations;

    public v_2(int version, List<q_2> invocations) {
        this.version = version;
        this.invocations = invocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeTypedList(dest, 2, invocations);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
