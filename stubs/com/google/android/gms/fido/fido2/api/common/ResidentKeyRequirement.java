// Stand-in for Play services FIDO ResidentKeyRequirement: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import app.parcel2.EmailValueException;
import app.parcel2.StringParcelable;

public enum ResidentKeyRequirement implements StringParcelable {
    DISCOURAGED("discouraged"),
    PREFERRED("preferred"),
    REQUIRED("required");

    public static final Parcelable.Creator<ResidentKeyRequirement> CREATOR = new app.parcel2.TypedParcelCreator(4);

    private final String value;

    ResidentKeyRequirement(String value) {
        this.value = value;
    }

    /**
     * An unknown value throws EmailValueException here, where Play services throws
     * ResidentKeyRequirement.UnsupportedResidentKeyRequirementException.
     */
    public static ResidentKeyRequirement fromString(String value) throws EmailValueException {
        ResidentKeyRequirement item = StringParcelable.find(values(), value);
        if (item == null) {
            throw new EmailValueException(value);
        }
        return item;
    }

    @Override
    public String toString() {
        return value;
    }
}
