// Stand-in for emoji2 flatbuffer MetadataList: only the members this project calls.
package f1;

import java.nio.ByteBuffer;

public final class b_2 {
    public int a;

    public ByteBuffer b;

    public int c;

    public int d;
}
