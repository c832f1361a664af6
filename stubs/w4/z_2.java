// Stand-in for kotlin TypeIntrinsics and Material MaterialAttributes (merged): only the members this project calls.
package w4;

import android.content.Context;
import android.util.TypedValue;

import kotlin.jvm.internal.TypeIntrinsics;

public final class z_2 {
    public static Object c(int arity, Object value) {
        // Unlike Kotlin's check, an a8.p_2 passes at arity 2 without the arity test.
        if (value != null && !(arity == 2 && value instanceof a8.p_2) && !TypeIntrinsics.isFunctionOfArity(value, arity)) {
            throw new ClassCastException(value.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
        return value;
    }

    public static boolean A(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
