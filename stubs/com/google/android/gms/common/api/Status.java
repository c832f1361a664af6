// Stand-in for Play services Status: only the members this project calls.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import connection.ConnectionInfo;
import parcelreader.ParcelWriter;

/**
 * This stub has no equals, so two Statuses with equal fields compare unequal, unlike Play
 * services, whose Status compares its fields.
 */
public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new app.parcel.TypedParcelCreator(26);
    public static final Status k = new Status(8, null, null, null);
    public static final Status m = new Status(16, null, null, null);

    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ConnectionInfo connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionInfo connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    public boolean r() {
        return statusCode <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, statusCode);
        ParcelWriter.writeString(dest, 2, statusMessage);
        ParcelWriter.writeParcelable(dest, 3, pendingIntent, flags);
        ParcelWriter.writeParcelable(dest, 4, connectionResult, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
