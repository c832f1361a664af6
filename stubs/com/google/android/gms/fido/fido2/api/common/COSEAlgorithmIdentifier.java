// Stand-in for Play services FIDO COSEAlgorithmIdentifier: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.CodeValueException;

public enum COSEAlgorithmIdentifier implements Parcelable {
    ES256(-7),
    EDDSA(-8),
    ES384(-35),
    ES512(-36),
    PS256(-37),
    RS256(-257);

    public static final Parcelable.Creator<COSEAlgorithmIdentifier> CREATOR = new app.parcel2.TypedParcelCreator(22);

    private final int code;

    COSEAlgorithmIdentifier(int code) {
        this.code = code;
    }

    /**
     * An unmatched code throws CodeValueException here, where Play services' fromCoseValue throws
     * UnsupportedAlgorithmIdentifierException.
     */
    public static COSEAlgorithmIdentifier fromCode(int code) throws CodeValueException {
        for (COSEAlgorithmIdentifier item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        throw new CodeValueException(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
    }
}
