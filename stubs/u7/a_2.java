// Stand-in for kotlin coroutines BaseContinuationImpl: only the members this project calls.
package u7;

import s7.f_2;

public abstract class a_2 implements f_2 {
    public final f_2 completion;

    public a_2(f_2 completion) {
        this.completion = completion;
    }

    public f_2 j(Object value, f_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object l(Object result);
}
