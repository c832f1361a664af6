// Stand-in for kotlinx.coroutines Dispatchers under its renamed name: only the members this project calls.
package app.coroutines;

import app.scheduling.DefaultDispatcher;

public final class CoroutineDispatchers {
    public static final DefaultDispatcher defaultDispatcher = (DefaultDispatcher) h8.h0_2.a;
}
