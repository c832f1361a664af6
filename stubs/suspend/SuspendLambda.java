// Stand-in for kotlin coroutines SuspendLambda under its renamed name: only the members this project calls.
package suspend;

import coroutines.Continuation;
import s7.f_2;

public abstract class SuspendLambda extends u7.h_2 implements Continuation {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public f_2 j(Object value, f_2 completion) {
        return create(value, completion == null || completion instanceof Continuation ? (Continuation) completion : completion::h);
    }

    @Override
    public Object l(Object result) {
        return invokeSuspend(result);
    }
}
