// Stand-in for kotlinx.coroutines CoroutineDispatcher: only the members this project calls.
package h8;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class v_2 implements s7.h_2 {
    public final CoroutineDispatcher target;

    public v_2(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public Object F(Object key) {
        return key == s7.g_2.e ? this : null;
    }

    public void dispatch(Runnable block) {
        // Dispatches with an empty context, not the continuation's own.
        target.dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
