// Stand-in for kotlinx.coroutines channels BufferedChannel: only the members this project calls.
package j8;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function1;

public class g_2 {
    public final int capacity;

    public final Function1 onUndeliveredElement;

    protected final ArrayDeque<Object> buffer = new ArrayDeque<>();

    public g_2(int capacity, Function1 onUndeliveredElement) {
        if (capacity < 0) {
            throw new IllegalArgumentException("Invalid channel capacity: " + capacity + ", should be >=0");
        }
        this.capacity = capacity;
        this.onUndeliveredElement = onUndeliveredElement;
    }

    public synchronized boolean trySend(Object element) {
        if (buffer.size() >= capacity) {
            return false;
        }
        buffer.addLast(element);
        return true;
    }

    public synchronized Object tryReceive() {
        return buffer.pollFirst();
    }
}
