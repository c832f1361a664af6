// Stand-in for kotlin FunctionReferenceImpl of JobNode::invoke: only the members this project calls.
package h8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class z0_2 extends FunctionReferenceImpl implements Function1 {
    public z0_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object cause) {
        ((a1_2) getBoundReceiver()).invoke((Throwable) cause);
        return o7.i_2.a;
    }
}
