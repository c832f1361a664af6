// Stand-in for Play services SafeParcelReader: only the members this project calls.
package parcelreader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public final class ParcelReader {
    public static final int OBJECT_HEADER = 0x4F45;

    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    public static int readSize(int header, Parcel parcel) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if ((char) header != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void ensureAtEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureSize(Parcel parcel, int size, int required) {
        if (size != required) {
            throw new ParseException("Expected size " + required + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static void ensureFieldSize(Parcel parcel, int header, int required) {
        ensureSize(parcel, readSize(header, parcel), required);
    }

    public static int readInt(int header, Parcel parcel) {
        ensureFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return readInt(header, parcel) != 0;
    }

    public static long readLong(int header, Parcel parcel) {
        ensureFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    private static <T> T readField(int header, Parcel parcel, Function<Parcel, T> reader) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String createString(int header, Parcel parcel) {
        return readField(header, parcel, Parcel::readString);
    }

    public static byte[] createByteArray(int header, Parcel parcel) {
        return readField(header, parcel, Parcel::createByteArray);
    }

    public static ArrayList<String> createStringList(int header, Parcel parcel) {
        return readField(header, parcel, Parcel::createStringArrayList);
    }

    public static Object createParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return readField(header, parcel, creator::createFromParcel);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(header, parcel, source -> source.createTypedArrayList(creator));
    }
}
