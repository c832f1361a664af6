// Stand-in for kotlinx.coroutines StandaloneCoroutine: only the members this project calls.
package coroutines;

import java.util.concurrent.CancellationException;

import s7.k_2;

public final class StandaloneCoroutine extends h8.e1_2 implements Continuation, Runnable {
    public final k_2 context;

    public final h8.y_2 scope;

    public final a8.p_2 block;

    public StandaloneCoroutine(k_2 parentContext, h8.y_2 scope, a8.p_2 block) {
        this.context = new CombinedContext(parentContext, this);
        this.scope = scope;
        this.block = block;
    }

    @Override
    public k_2 h() {
        return context;
    }

    @Override
    public void run() {
        try {
            block.invoke(scope, this);
            // Completes when invoke returns, even if the block suspended; the kotlinx coroutine
            // completes only once its body finishes.
            complete(null);
        } catch (Throwable e) {
            complete(e);
            if (!(e instanceof CancellationException)) {
                app.support.CommonUtils.handleCoroutineException(context, e);
            }
        }
    }
}
