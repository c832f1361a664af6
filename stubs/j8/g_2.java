// Stand-in for kotlinx.coroutines channels BufferedChannel: only the members this project calls.
package j8;

import kotlin.jvm.functions.Function1;

public class g_2 {
    public final int capacity;

    public g_2(int capacity, Function1 onUndeliveredElement) {
        if (capacity < 0) {
            throw new IllegalArgumentException("Invalid channel capacity: " + capacity + ", should be >=0");
        }
        this.capacity = capacity;
    }
}
