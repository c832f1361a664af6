/*
 * Carries an activity's result code and optional Intent across a Parcel. writeToParcel writes the
 * code, then a 0/1 presence flag, then the Intent only if present. The Parcel constructor reads in
 * that same order, so the two must change together.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public final int resultCode;
    public final Intent data;
    public static final Parcelable.Creator<ActivityResult> CREATOR = new TypedParcelCreator(0);

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // A flag of 0 means no Intent was written, so data stays null.
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActivityResult{resultCode=");
        int code = this.resultCode;
        // A code of -1 prints as RESULT_OK, 0 as RESULT_CANCELED, and any other code, such as 5,
        // as its number.
        String string = code != -1 ? (code != 0 ? String.valueOf(code) : "RESULT_CANCELED") : "RESULT_OK";
        stringBuilder.append(string);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        int hasData = intent == null ? 0 : 1;
        parcel.writeInt(hasData);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
