// Stand-in for kotlinx.coroutines InvokeOnCancelling: only the members this project calls.
package h8;

import kotlin.jvm.functions.Function1;

public final class u0_2 extends a1_2 {
    public final Function1 handler;

    public u0_2(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public boolean k() {
        return true;
    }

    @Override
    public void invoke(Throwable cause) {
        handler.invoke(cause);
    }
}
