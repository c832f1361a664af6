// Stand-in for kotlinx.coroutines CoroutineExceptionHandler implementation: only the members this project calls.
package i8;

import a8.p_2;
import s7.k_2;

public final class b_2 implements h8.x_2 {
    public final p_2 handler;

    public b_2(p_2 handler) {
        this.handler = handler;
    }

    @Override
    public Object F(Object key) {
        return key == h8.w_2.e ? this : null;
    }

    public void Z(k_2 context, Throwable exception) {
        handler.invoke(context, exception);
    }
}
