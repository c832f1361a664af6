// Stand-in for kotlinx.coroutines CoroutineExceptionHandlerImpl: only the members this project calls.
package h8;

public final class a0_2 {
    public static boolean w(app.movies.PageHint hint, app.movies.PageHint previous, app.movies.z0_2 direction) {
        return hint.shouldPrioritizeOver(previous, direction);
    }

    public static void n(s7.k_2 context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
