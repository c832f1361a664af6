// Stand-in for Guava ListenableFuture: only the members this project calls.
package j6;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2 extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
