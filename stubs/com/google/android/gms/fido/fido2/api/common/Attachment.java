// Stand-in for Play services FIDO Attachment: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import app.parcel2.StringParcelable;
import app.parcel2.TextValueException;

public enum Attachment implements StringParcelable {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    public static final Parcelable.Creator<Attachment> CREATOR = new app.parcel2.TypedParcelCreator(0);

    private final String value;

    Attachment(String value) {
        this.value = value;
    }

    /**
     * An unknown value throws TextValueException here, where Play services throws
     * Attachment.UnsupportedAttachmentException.
     */
    public static Attachment fromString(String value) throws TextValueException {
        Attachment item = StringParcelable.find(values(), value);
        if (item == null) {
            throw new TextValueException(value);
        }
        return item;
    }

    @Override
    public String toString() {
        return value;
    }
}
