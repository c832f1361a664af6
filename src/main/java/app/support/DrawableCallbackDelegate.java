/*
 * Forwards drawable callbacks in one of two ways chosen by mode: mode 0 passes scheduling requests
 * to a wrapped Drawable.Callback when one is set and drops invalidation, while any other mode
 * redirects invalidation and scheduling to the owning f_2 drawable's own self methods.
 */
package app.support;

import android.graphics.drawable.Drawable;

import g2.f_2;

public final class DrawableCallbackDelegate implements Drawable.Callback {
    // In mode 0 the delegate is a Drawable.Callback, otherwise the owning drawable.
    public final Object delegate;
    public final int mode;

    public DrawableCallbackDelegate(f_2 drawable) {
        // This constructor selects mode 1, binding every callback to the given drawable.
        this.mode = 1;
        this.delegate = drawable;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.mode) {
            case 0:
                // Mode 0 drops invalidation requests entirely.
                return;
            default:
                ((f_2) this.delegate).invalidateSelf();
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (this.mode) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.delegate;
                // A null callback makes the request a no-op.
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
            default:
                ((f_2) this.delegate).scheduleSelf(runnable, when);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.mode) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.delegate;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
            default:
                ((f_2) this.delegate).unscheduleSelf(runnable);
                return;
        }
    }
}
