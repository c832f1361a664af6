// Stand-in for Play services FIDO AuthenticationExtensions: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.DeviceInfo;
import app.parcel2.EmptyPayload;
import app.parcel2.FlagValue;
import app.parcel2.LocationInfo;
import app.parcel2.MediaInfo;
import app.parcel2.SessionInfo;
import app.parcel2.SettingsInfo;
import app.parcel2.StatusInfo;
import app.parcel2.TagList;
import app.parcel2.TextResult;

import parcelreader.ParcelWriter;

public final class AuthenticationExtensions implements Parcelable {
    public static final Parcelable.Creator<AuthenticationExtensions> CREATOR = new app.parcel2.TypedParcelCreator(10);

    public final FidoAppIdExtension fidoAppIdExtension;
    public final CableAuthenticationExtension cableAuthenticationExtension;
    public final FlagValue flagValue;
    public final MediaInfo mediaInfo;
    public final DeviceInfo deviceInfo;
    public final LocationInfo locationInfo;
    public final EmptyPayload emptyPayload;
    public final SessionInfo sessionInfo;
    public final SettingsInfo settingsInfo;
    public final TagList tagList;
    public final TextResult textResult;
    public final StatusInfo statusInfo;

    public AuthenticationExtensions(FidoAppIdExtension fidoAppIdExtension, CableAuthenticationExtension cableAuthenticationExtension, FlagValue flagValue, MediaInfo mediaInfo, DeviceInfo deviceInfo, LocationInfo locationInfo, EmptyPayload emptyPayload, SessionInfo sessionInfo, SettingsInfo settingsInfo, TagList tagList, TextResult textResult, StatusInfo statusInfo) {
        this.fidoAppIdExtension = fidoAppIdExtension;
        this.cableAuthenticationExtension = cableAuthenticationExtension;
        this.flagValue = flagValue;
        this.mediaInfo = mediaInfo;
        this.deviceInfo = deviceInfo;
        this.locationInfo = locationInfo;
        this.emptyPayload = emptyPayload;
        this.sessionInfo = sessionInfo;
        this.settingsInfo = settingsInfo;
        this.tagList = tagList;
        this.textResult = textResult;
        this.statusInfo = statusInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeParcelable(dest, 2, fidoAppIdExtension, flags);
        ParcelWriter.writeParcelable(dest, 3, cableAuthenticationExtension, flags);
        ParcelWriter.writeParcelable(dest, 4, flagValue, flags);
        ParcelWriter.writeParcelable(dest, 5, mediaInfo, flags);
        ParcelWriter.writeParcelable(dest, 6, deviceInfo, flags);
        ParcelWriter.writeParcelable(dest, 7, locationInfo, flags);
        ParcelWriter.writeParcelable(dest, 8, emptyPayload, flags);
        ParcelWriter.writeParcelable(dest, 9, sessionInfo, flags);
        ParcelWriter.writeParcelable(dest, 10, settingsInfo, flags);
        ParcelWriter.writeParcelable(dest, 11, tagList, flags);
        ParcelWriter.writeParcelable(dest, 12, textResult, flags);
        ParcelWriter.writeParcelable(dest, 13, statusInfo, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
