// Stand-in for kotlinx.coroutines ContextScope: only the members this project calls.
package scopes;

import s7.k_2;

public final class ContextScope implements CoroutineScope {
    public final k_2 context;

    public ContextScope(k_2 context) {
        this.context = context;
    }

    @Override
    public k_2 getCoroutineContext() {
        return context;
    }
}
