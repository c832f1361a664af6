// Stand-in for kotlinx.coroutines channels ConflatedBufferedChannel: only the members this project calls.
package j8;

import kotlin.jvm.functions.Function1;

public final class r_2 extends g_2 {
    public final a_2 onBufferOverflow;

    public r_2(int capacity, a_2 onBufferOverflow, Function1 onUndeliveredElement) {
        // A negative capacity fails here with the superclass message, before the capacity check
        // below.
        super(capacity, kotlinx.coroutines.channels.BufferOverflow.valueOf(onBufferOverflow.name()), onUndeliveredElement);
        if (onBufferOverflow == a_2.SUSPEND) {
            throw new IllegalArgumentException("This implementation does not support suspension for senders, use BufferedChannel instead");
        }
        if (capacity < 1) {
            throw new IllegalArgumentException("Buffered channel capacity must be at least 1, but " + capacity + " was specified");
        }
        this.onBufferOverflow = onBufferOverflow;
    }
}
