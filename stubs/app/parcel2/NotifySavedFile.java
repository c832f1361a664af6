// Stand-in for Play services FIDO AuthenticationExtensions: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelWriter;

public final class NotifySavedFile implements Parcelable {
    public static final Parcelable.Creator<NotifySavedFile> CREATOR = new app.parcel2.TypedParcelCreator(10);

    public final AccountInfo accountInfo;
    public final ItemBundle itemBundle;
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

    public NotifySavedFile(AccountInfo accountInfo, ItemBundle itemBundle, FlagValue flagValue, MediaInfo mediaInfo, DeviceInfo deviceInfo, LocationInfo locationInfo, EmptyPayload emptyPayload, SessionInfo sessionInfo, SettingsInfo settingsInfo, TagList tagList, TextResult textResult, StatusInfo statusInfo) {
        this.accountInfo = accountInfo;
        this.itemBundle = itemBundle;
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
        ParcelWriter.writeParcelable(dest, 2, accountInfo, flags);
        ParcelWriter.writeParcelable(dest, 3, itemBundle, flags);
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
