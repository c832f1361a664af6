// Stand-in for Play services GetPhoneNumberHintIntentRequest: only the members this project calls.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetPhoneNumberHintIntentRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
