// Stand-in for Play services FIDO TokenBinding and its TokenBindingStatus: only the members this project calls.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.PhoneValueException;
import app.parcel2.StringParcelable;

import parcelreader.ParcelWriter;

public final class TokenBinding implements Parcelable {
    public static final Parcelable.Creator<TokenBinding> CREATOR = new app.parcel2.TypedParcelCreator(3);

    public final String first;
    public final String second;

    public TokenBinding(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 2, first);
        ParcelWriter.writeString(dest, 3, second);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    public enum TokenBindingStatus implements StringParcelable {
        PRESENT("present"),
        SUPPORTED("supported"),
        NOT_SUPPORTED("not-supported");

        public static final Parcelable.Creator<TokenBindingStatus> CREATOR = new app.parcel2.TypedParcelCreator(6);

        private final String value;

        TokenBindingStatus(String value) {
            this.value = value;
        }

        /**
         * An unknown value throws PhoneValueException here, where Play services throws
         * TokenBindingStatus.UnsupportedTokenBindingStatusException.
         */
        public static TokenBindingStatus fromString(String value) throws PhoneValueException {
            TokenBindingStatus item = StringParcelable.find(values(), value);
            if (item == null) {
                throw new PhoneValueException(value);
            }
            return item;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
