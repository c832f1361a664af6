// Stand-in for kotlinx.coroutines builders and Material MotionUtils/CornerTreatment (merged): only the members this project calls.
package z5;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import scopes.ContextScope;
import scopes.CoroutineScope;

public class t_2 {
    public static Exception P(com.google.android.gms.common.api.Status status) {
        return new com.google.android.gms.common.api.j_2(status);
    }

    public static Object withContext(s7.k_2 context, a8.p_2 block, s7.f_2 completion) {
        // The scope gets only the given context, not merged with the caller's context as kotlinx
        // does.
        CoroutineScope scope = b(context);
        h8.v_2 dispatcher = (h8.v_2) context.F(s7.g_2.e);
        kotlinx.coroutines.CoroutineDispatcher target = dispatcher == null ? null : dispatcher.target instanceof kotlinx.coroutines.MainCoroutineDispatcher ? ((kotlinx.coroutines.MainCoroutineDispatcher) dispatcher.target).getImmediate() : dispatcher.target;
        if (target == null || !target.isDispatchNeeded(kotlin.coroutines.EmptyCoroutineContext.INSTANCE)) {
            return block.invoke(scope, completion);
        }
        // Blocks the calling thread until the dispatched block finishes, whereas kotlinx
        // withContext suspends the caller instead of blocking.
        java.util.concurrent.FutureTask<Object> task = new java.util.concurrent.FutureTask<>(() -> block.invoke(scope, completion));
        dispatcher.dispatch(task);
        try {
            return task.get();
        } catch (java.util.concurrent.ExecutionException e) {
            throw sneaky(e.getCause());
        } catch (InterruptedException e) {
            throw new java.util.concurrent.CancellationException(e.getMessage());
        }
    }

    public static CoroutineScope b(s7.k_2 context) {
        return new ContextScope(context);
    }

    public static h8.w0_2 a0(h8.y_2 scope, s7.k_2 context, Object start, a8.p_2 block, int mask) {
        s7.k_2 scopeContext = scope.getCoroutineContext();
        s7.k_2 combined = (mask & 1) != 0 || context == null ? scopeContext : new coroutines.CombinedContext(scopeContext, context);
        // The start argument is ignored, so the coroutine is always dispatched at once, unlike
        // kotlinx, which honours lazy or undispatched starts.
        coroutines.StandaloneCoroutine coroutine = new coroutines.StandaloneCoroutine(combined, scope, block);
        h8.v_2 dispatcher = (h8.v_2) combined.F(s7.g_2.e);
        (dispatcher != null ? dispatcher : h8.h0_2.a).dispatch(coroutine);
        return coroutine;
    }

    public static int n0(int attr, int defaultValue, Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return defaultValue;
    }

    public static TimeInterpolator o0(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultInterpolator;
        }
        if (value.type != TypedValue.TYPE_STRING) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String text = String.valueOf(value.string);
        if (text.startsWith("cubic-bezier(") && text.endsWith(")")) {
            String[] parts = text.substring(13, text.length() - 1).split(",");
            if (parts.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + parts.length);
            }
            return new PathInterpolator(Float.parseFloat(parts[0].trim()), Float.parseFloat(parts[1].trim()), Float.parseFloat(parts[2].trim()), Float.parseFloat(parts[3].trim()));
        }
        return AnimationUtils.loadInterpolator(context, value.resourceId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
