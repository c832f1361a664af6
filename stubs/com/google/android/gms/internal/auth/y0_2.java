// Stand-in for kotlin stdlib statics (ResultKt, CloseableKt, RangesKt) and AnimatorSetCompat (merged): only the members this project calls.
package com.google.android.gms.internal.auth;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.io.Closeable;
import java.util.List;

import kotlin.Result;
import kotlin.ranges.IntRange;

public final class y0_2 {
    public static void k0(Object result) {
        if (result instanceof Result.Failure) {
            throw sneaky(((Result.Failure) result).exception);
        }
    }

    public static void g(Closeable closeable, Throwable cause) {
        z5.t_2.o(closeable, cause);
    }

    public static IntRange o0(int from, int until) {
        return kotlin.ranges.RangesKt.until(from, until);
    }

    public static void a0(AnimatorSet set, List<Animator> animators) {
        set.playTogether(animators);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
