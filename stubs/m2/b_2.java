// Stand-in for WorkManager's default executor ThreadFactory: only the members this project calls.
package m2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class b_2 implements ThreadFactory {
    private final AtomicInteger threadCount = new AtomicInteger(0);

    public final boolean isTaskExecutor;

    public b_2(boolean isTaskExecutor) {
        this.isTaskExecutor = isTaskExecutor;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, (isTaskExecutor ? "WM.task-" : "androidx.work-") + threadCount.incrementAndGet());
    }
}
