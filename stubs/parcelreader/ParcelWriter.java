// Stand-in for Play services SafeParcelWriter: only the members the stand-ins' writeToParcel call.
package parcelreader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.function.BiConsumer;

public final class ParcelWriter {
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel parcel) {
        return begin(parcel, ParcelReader.OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finish(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    /**
     * A null value writes nothing at all, whereas Play services SafeParcelWriter's matching
     * methods take a writeNull flag that, when set, writes a zero-size field instead.
     */
    private static <T> void writeField(Parcel parcel, int id, T value, BiConsumer<Parcel, T> writer) {
        if (value != null) {
            int start = begin(parcel, id);
            writer.accept(parcel, value);
            finish(parcel, start);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        writeField(parcel, id, value, Parcel::writeString);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        writeField(parcel, id, value, Parcel::writeByteArray);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        writeField(parcel, id, value, Parcel::writeStringArray);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        writeField(parcel, id, value, Parcel::writeStringList);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        writeField(parcel, id, value, (target, item) -> item.writeToParcel(target, flags));
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        writeField(parcel, id, value, Parcel::writeTypedList);
    }
}
