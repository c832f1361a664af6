// Stand-in for Play services FIDO ByteString: only the members this project calls.
package bytes;

import java.util.Arrays;

public final class ByteArrayWrapper {
    private final byte[] bytes;

    private ByteArrayWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteArrayWrapper copyFrom(byte[] source, int length) {
        return new ByteArrayWrapper(Arrays.copyOf(source, length));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
