// Stand-in for a merged rethrow helper: only the members this project calls.
package com.google.android.gms.internal.auth;

public final class y0_2 {
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
