// Stand-in for Play services MethodInvocation: only the members this project calls.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class q_2 implements Parcelable {
    public static final Parcelable.Creator<q_2> CREATOR = new app.parcel.TypedParcelCreator(28);

    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int latencyMillis;
    public final int serviceId;

    public q_2(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis, String callingModuleId, String callingEntryPoint, int latencyMillis, int serviceId) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.latencyMillis = latencyMillis;
        this.serviceId = serviceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, methodKey);
        ParcelWriter.writeInt(dest, 2, resultStatusCode);
        ParcelWriter.writeInt(dest, 3, connectionResultStatusCode);
        ParcelWriter.writeLong(dest, 4, startTimeMillis);
        ParcelWriter.writeLong(dest, 5, endTimeMillis);
        ParcelWriter.writeString(dest, 6, callingModuleId);
        ParcelWriter.writeString(dest, 7, callingEntryPoint);
        ParcelWriter.writeInt(dest, 8, latencyMillis);
        ParcelWriter.writeInt(dest, 9, serviceId);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
