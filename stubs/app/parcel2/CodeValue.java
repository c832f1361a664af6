// Stand-in for Play services FIDO COSEAlgorithmIdentifier: only the members this project calls.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public enum CodeValue implements Parcelable {
    ES256(-7),
    EDDSA(-8),
    ES384(-35),
    ES512(-36),
    PS256(-37),
    RS256(-257);

    public static final Parcelable.Creator<CodeValue> CREATOR = new TypedParcelCreator(22);

    private final int code;

    CodeValue(int code) {
        this.code = code;
    }

    public static CodeValue fromCode(int code) throws CodeValueException {
        for (CodeValue item : values()) {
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
