// Stand-in for kotlinx.coroutines CancellableContinuation: only the members this project calls.
package h8;

import kotlin.coroutines.Continuation;

public class f_2 {
    public final Continuation<Object> continuation;

    public f_2(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    public void m(Object value) {
        continuation.resumeWith(value);
    }
}
