// Stand-in for Play services FIDO AttestationConveyancePreference: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import app.parcel2.StringParcelable;
import app.parcel2.UrlValueException;

public enum AttestationConveyancePreference implements StringParcelable {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct");

    public static final Parcelable.Creator<AttestationConveyancePreference> CREATOR = new app.parcel2.TypedParcelCreator(2);

    private final String value;

    AttestationConveyancePreference(String value) {
        this.value = value;
    }

    /**
     * An unknown value throws UrlValueException here, where Play services throws
     * AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException.
     */
    public static AttestationConveyancePreference fromString(String value) throws UrlValueException {
        AttestationConveyancePreference item = StringParcelable.find(values(), value);
        if (item == null) {
            throw new UrlValueException(value);
        }
        return item;
    }

    @Override
    public String toString() {
        return value;
    }
}
