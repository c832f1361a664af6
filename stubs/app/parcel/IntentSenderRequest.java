// Stand-in for AndroidX Activity IntentSenderRequest: only the members this project calls.
package app.parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new TypedParcelCreator(1);

    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flags;
    public final int flagsMask;

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flags, int flagsMask) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flags = flags;
        this.flagsMask = flagsMask;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(this.flags);
        dest.writeInt(flagsMask);
    }
}
