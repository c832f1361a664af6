// Stand-in for kotlinx.coroutines InvokeOnCompletion: only the members this project calls.
package h8;

import kotlin.jvm.functions.Function1;

public final class v0_2 extends a1_2 {
    public final Function1 handler;

    public v0_2(int variant, Function1 handler) {
        this.handler = handler;
    }

    @Override
    public void invoke(Throwable cause) {
        handler.invoke(cause);
    }
}
