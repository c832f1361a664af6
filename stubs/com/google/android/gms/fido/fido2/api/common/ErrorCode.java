// Stand-in for Play services FIDO ErrorCode: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.IntValueException;

public enum ErrorCode implements Parcelable {
    NOT_SUPPORTED_ERR(9),
    INVALID_STATE_ERR(11),
    SECURITY_ERR(18),
    NETWORK_ERR(19),
    ABORT_ERR(20),
    TIMEOUT_ERR(23),
    ENCODING_ERR(27),
    UNKNOWN_ERR(28),
    CONSTRAINT_ERR(29),
    DATA_ERR(30),
    NOT_ALLOWED_ERR(35),
    ATTESTATION_NOT_PRIVATE_ERR(36);

    public static final Parcelable.Creator<ErrorCode> CREATOR = new app.parcel2.TypedParcelCreator(18);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    /**
     * An unmatched code throws IntValueException, and a null code throws a NullPointerException on
     * unboxing, where Play services' toErrorCode takes an int and throws
     * UnsupportedErrorCodeException.
     */
    public static ErrorCode fromCode(Integer code) throws IntValueException {
        for (ErrorCode item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        throw new IntValueException(code);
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
