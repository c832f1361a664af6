// Stand-in for kotlinx.coroutines builders (launch, CoroutineScope()): only the members this project calls.
package app.runtime;

import scopes.CoroutineScope;

public final class CoroutineBuilders {
    public static h8.w0_2 launch(h8.y_2 scope, s7.k_2 context, Object start, a8.p_2 block, int mask) {
        return z5.t_2.a0(scope, context, start, block, mask);
    }

    public static CoroutineScope scopeOf(s7.k_2 context) {
        return z5.t_2.b(context);
    }
}
