/*
 * Collects unrelated static helpers: continuation and channel plumbing (starting blocks, building
 * channels, claiming and intercepting continuations, reporting exceptions, installing completion
 * handlers), locating and parsing emoji font data, view elevation updates, small map, executor and
 * equality helpers, and factories that put arguments into Bundles for episode and show fragments.
 * There are no static fields, so the helpers share no state and each works only on its arguments.
 * Only applyViewElevation calls another helper here, passing its k_2 background to
 * applyParentElevation. The abstract methods at the end are not called from any of the static
 * helpers.
 */
package app.support;

import a8.p_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.wirelessalien.android.moviedb.activity.CrashHandler;

import e1.y_2;

import e5.i_2;
import e5.k_2;

import app.dispatch.a1_2;

import h8.a0_2;
import h8.e1_2;
import h8.h_2;
import h8.i0_2;
import h8.u0_2;
import h8.v0_2;
import h8.v_2;
import h8.w0_2;
import h8.w_2;
import h8.x_2;
import h8.z0_2;

import j8.g_2;
import j8.j_2;
import j8.r_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import n2.o_2;

import org.json.JSONObject;

import episodes.EpisodeDetailsFragment;
import episodes.EpisodeFragment;
import episodes.ShowDetailsFragment;

import s7.f_2;

import w4.z_2;

import x0.n_2;

import z5.t_2;

public abstract class CommonUtils {
    /**
     * Wraps completion in t7.d_2 when its context is the s7.l_2.e instance and in t7.e_2
     * otherwise, then calls block directly with receiver and that wrapper and returns whatever
     * block returns.
     */
    public static Object runSuspendBlock(Object receiver, f_2 completion, p_2 block) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        s7.k_2 context = completion.h();
        u7.a_2 continuation = context == s7.l_2.e ? new t7.d_2(completion) : new t7.e_2(completion, context);
        z_2.c(2, block);
        return block.invoke(receiver, continuation);
    }

    public static h8.y0_2 createJob() {
        return new h8.y0_2(null);
    }

    // Bits of "defaults" mark arguments that were left at their default values.
    public static g_2 createChannel(int capacity, j8.a_2 onBufferOverflow, int defaults) {
        // Worked example: defaults 3 ignores both arguments, so capacity becomes 0 and the policy
        // SUSPEND, and the method returns new g_2(0, null).
        int resolvedCapacity;
        int useSuspend;
        if ((defaults & 1) != 0) {
            resolvedCapacity = 0;
        } else {
            resolvedCapacity = capacity;
        }
        if ((defaults & 2) != 0) {
            useSuspend = 1;
        } else {
            useSuspend = 0;
        }
        j8.a_2 suspend = j8.a_2.SUSPEND;
        if (useSuspend != 0) {
            onBufferOverflow = suspend;
        }
        // Capacity is matched against the special values -2, -1, 0 and Integer.MAX_VALUE; any
        // other value takes the ordinary path below.
        if (resolvedCapacity != -2) {
            if (resolvedCapacity != -1) {
                if (resolvedCapacity != 0) {
                    if (resolvedCapacity != Integer.MAX_VALUE) {
                        // Ordinary capacity: SUSPEND gets a g_2 of that size and any other policy
                        // an r_2 carrying it, e.g. capacity 5 with DROP_OLDEST returns r_2(5,
                        // DROP_OLDEST).
                        return onBufferOverflow == suspend ? new g_2(resolvedCapacity, null) : new r_2(resolvedCapacity, onBufferOverflow, null);
                    }
                    // Integer.MAX_VALUE ignores the overflow policy and yields
                    // g_2(Integer.MAX_VALUE) whatever policy was passed.
                    return new g_2(Integer.MAX_VALUE, null);
                } else if (onBufferOverflow == suspend) {
                    return new g_2(0, null);
                } else {
                    // Capacity 0 with a non-SUSPEND policy is raised to a one-slot r_2.
                    return new r_2(1, onBufferOverflow, null);
                }
            } else if (onBufferOverflow == suspend) {
                // Capacity -1 with SUSPEND becomes a one-slot r_2 using DROP_OLDEST.
                j8.a_2 dropOldest = j8.a_2.DROP_OLDEST;
                return new r_2(1, dropOldest, null);
            } else {
                // Capacity -1 with any other policy is rejected.
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }
        } else if (onBufferOverflow == suspend) {
            // Capacity -2 with SUSPEND takes its size from j_2.b rather than from a literal.
            return new g_2(j_2.b, null);
        } else {
            // Capacity -2 with another policy falls back to a one-slot r_2, like capacity 0.
            return new r_2(1, onBufferOverflow, null);
        }
    }

    /**
     * Walks the font's table directory to the meta table, then that table's group entries to the
     * emoji group, and returns an f1.b_2 holding the buffer, a root position, a second position
     * and the short read there; every failure ends in the same IOException.
     */
    public static f1.b_2 parseFontMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        a1_2 reader = new a1_2(duplicate);
        reader.B(4);
        // Masking with 65535 reads the count as unsigned, so a stored 0xFFFF becomes 65535, which
        // the next check refuses.
        int tableCount = ((ByteBuffer) reader.k).getShort() & 65535;
        // More than 100 tables is treated as unreadable input and throws instead of scanning.
        if (tableCount <= 100) {
            reader.B(6);
            int index = 0;
            long metaOffset = -1;
            // Each pass reads a tag and an offset; the loop stops at the first matching tag and
            // leaves metaOffset at -1 when none of the tableCount entries match.
            while (true) {
                if (index >= tableCount) {
                    metaOffset = -1;
                    break;
                }
                int tag = ((ByteBuffer) reader.k).getInt();
                reader.B(4);
                long offset = reader.A();
                reader.B(4);
                // 'meta' table tag
                if (1835365473 == tag) {
                    metaOffset = offset;
                    break;
                }
                index++;
            }
            if (metaOffset != -1) {
                // Passes the distance from the current position to metaOffset, since the offset
                // counts from the start of the buffer.
                reader.B((int) (metaOffset - ((ByteBuffer) reader.k).position()));
                reader.B(12);
                long groupCount = reader.A();
                // Each group entry holds a tag and an offset followed by a third value that is
                // read and discarded.
                for (int group = 0; group < groupCount; group++) {
                    int groupTag = ((ByteBuffer) reader.k).getInt();
                    long groupOffset = reader.A();
                    reader.A();
                    // 'Emji' or 'emji' metadata tag
                    if (1164798569 == groupTag || 1701669481 == groupTag) {
                        // Group offsets count from the meta table, so metaOffset is added before
                        // seeking in the duplicate buffer.
                        duplicate.position((int) (groupOffset + metaOffset));
                        f1.b_2 metadata = new f1.b_2();
                        // The order switch changes the same buffer object later stored in
                        // metadata.b, so all reads through it are little-endian.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        // The int at the current position is a forward distance to the root, e.g.
                        // position 200 holding 16 gives root 216.
                        int position = duplicate.position() + duplicate.getInt(duplicate.position());
                        metadata.b = duplicate;
                        metadata.a = position;
                        // The int stored at the root is subtracted from the root position; the
                        // short at the resulting position goes into d.
                        int vtable = position - duplicate.getInt(position);
                        metadata.c = vtable;
                        metadata.d = metadata.b.getShort(vtable);
                        return metadata;
                    }
                }
            }
            // Reached when no meta table was found or none of its groups carries an emoji tag.
            throw new IOException("Cannot read metadata.");
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Reads the whole stream into memory and closes it on every path; the first buffer is 8192
     * bytes, or the stream's available() estimate if that is larger.
     */
    public static final byte[] readUrlBytes(URL url) throws IOException {
        InputStream openStream = url.openStream();
        byte[] bytes;
        try {
            Objects.requireNonNull(openStream);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, openStream.available()));
            ByteStreamsKt.copyTo(openStream, byteArrayOutputStream, 8192);
            bytes = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
        } catch (Throwable e) {
            // The original throwable is rethrown while closeFinally closes the stream and attaches
            // any close error to it as suppressed.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(openStream, e);
            }
        }
        // On success the stream is closed with no cause, so a failure while closing reaches the
        // caller.
        CloseableKt.closeFinally(openStream, null);
        return bytes;
    }

    public static void setCrashHandler(Context context) {
        // Replaces the process-wide default handler for uncaught exceptions; each call installs a
        // new CrashHandler over any earlier one.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context, 1));
    }

    public static void applyElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        // Only k_2 backgrounds are updated; other drawables and a null background are ignored.
        if (background instanceof k_2) {
            ((k_2) background).r(elevation);
        }
    }

    public static void applyViewElevation(View view) {
        Drawable background = view.getBackground();
        // Same type check as applyElevation, but the elevation comes from the view's parents
        // instead of an argument.
        if (background instanceof k_2) {
            applyParentElevation(view, (k_2) background);
        }
    }

    // Sums the elevation of all parent views and stores it on the drawable.
    public static void applyParentElevation(View view, k_2 shapeDrawable) {
        app.theme.ElevationOverlayProvider overlayProvider = shapeDrawable.k.c;
        // Nothing happens unless the drawable state holds an overlay provider that is enabled.
        if (overlayProvider != null && overlayProvider.enabled) {
            float elevation = 0.0f;
            ViewParent parent = view.getParent();
            // Climbs until a parent is not a View or is null; e.g. parents with elevations 2 and 4
            // give 6, ignoring the view's own elevation.
            while (parent instanceof View) {
                elevation += ((View) parent).getElevation();
                parent = parent.getParent();
            }
            i_2 drawableState = shapeDrawable.k;
            // C() runs only when the sum changed, so repeated calls with an unchanged hierarchy do
            // nothing.
            if (drawableState.n != elevation) {
                drawableState.n = elevation;
                shapeDrawable.C();
            }
        }
    }

    public static final Map firstEntryAsMap(LinkedHashMap linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
        // Takes the first entry in insertion order; an empty map makes next() throw
        // NoSuchElementException.
        Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
        // The result is an immutable one-entry map, detached from later changes to linkedHashMap's
        // contents.
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(...)");
        return singletonMap;
    }

    public static final ExecutorService createThreadPool(boolean flag) {
        m2.b_2 threadFactory = new m2.b_2(flag);
        // Pool size is availableProcessors minus one, clamped to 2..4: 8 cores give 4, 4 cores
        // give 3, and 1 or 2 cores give 2.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory);
        Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, "newFixedThreadPool(\n    …)),\n        factory\n    )");
        return newFixedThreadPool;
    }

    /**
     * Finds a provider answering the LOAD_EMOJI_FONT intent, takes the first one that belongs to a
     * system app, asks helper.y for a font request and wraps it in an e1.z_2; returns null when no
     * such provider exists or its package cannot be found.
     */
    public static e1.z_2 createEmojiConfig(Context context) {
        e1.z_2 config;
        l.t_2 fontRequest;
        a1_2 helper = new a1_2((Object) null);
        PackageManager packageManager = context.getPackageManager();
        v2.f_2.p(packageManager, "Package manager required to locate emoji font provider");
        Iterator it = ((n_2) helper.k).n(packageManager, new Intent("androidx.content.action.LOAD_EMOJI_FONT")).iterator();
        ProviderInfo providerInfo;
        while (true) {
            // If no candidate passes the system check, providerInfo ends null even though earlier
            // candidates were resolved.
            if (!it.hasNext()) {
                providerInfo = null;
                break;
            }
            ResolveInfo resolveInfo = (ResolveInfo) it.next();
            providerInfo = ((n_2) helper.k).g(resolveInfo);
            if (providerInfo != null) {
                ApplicationInfo applicationInfo = providerInfo.applicationInfo;
                // only providers from system apps are accepted
                if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    break;
                }
            }
        }
        if (providerInfo != null) {
            try {
                fontRequest = helper.y(providerInfo, packageManager);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is logged through Log.wtf and handled like having no provider.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        } else {
            fontRequest = null;
        }
        if (fontRequest == null) {
            config = null;
        } else {
            config = new e1.z_2(new y_2(context, fontRequest));
        }
        return config;
    }

    public static e5.f_2 createDefault() {
        return new e5.f_2(0);
    }

    public static t_2 createStrategy(int type) {
        // Only type 1 gives e5.e_2; 0 and every other value give e5.n_2.
        if (type != 0) {
            if (type != 1) {
                return new e5.n_2();
            }
            return new e5.e_2();
        }
        return new e5.n_2();
    }

    public static final void ensureActive(s7.k_2 context) {
        // A context without the w_2.f element passes; otherwise, when job.a() is false, the
        // throwable returned by E() is thrown.
        w0_2 job = (w0_2) context.F(w_2.f);
        if (job != null && !job.a()) {
            throw ((e1_2) job).E();
        }
    }

    public static f_2 createUncheckedCoroutine(Object receiver, f_2 completion, p_2 block) {
        f_2 continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A u7.a_2 block builds the continuation itself through j; any other block is wrapped in
        // t7.b_2 or t7.c_2, chosen by the same s7.l_2.e test as runSuspendBlock.
        if (block instanceof u7.a_2) {
            continuation = ((u7.a_2) block).j(receiver, completion);
        } else {
            s7.k_2 context = completion.h();
            if (context == s7.l_2.e) {
                continuation = new t7.b_2(receiver, completion, block);
            } else {
                continuation = new t7.c_2(completion, context, block, receiver);
            }
        }
        return continuation;
    }

    public static boolean safeEquals(Object first, Object second) {
        // Null-tolerant equality: two nulls are equal, null against non-null is not, otherwise
        // first.equals decides.
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Calls the platform's EmojiConsistency.getEmojiConsistencySet by reflection, so a missing
     * class or any other failure yields an empty set.
     */
    public static Set getEmojiConsistencySet() {
        Set set;
        try {
            set = (Set) Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (set == null) {
                return Collections.emptySet();
            }
            // The platform set is returned only if every element is an int[]; one element of
            // another type, like a null result, gives an empty set.
            Iterator it = set.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return set;
                }
                Object next = it.next();
                if (!(next instanceof int[])) {
                    return Collections.emptySet();
                }
            }
        } catch (Throwable unused) {
            set = Collections.emptySet();
        }
        return set;
    }

    public static final h_2 claimCancellable(f_2 delegate) {
        // A delegate that is not an m8.f_2 always gets a fresh h_2 built with 1.
        if (!(delegate instanceof m8.f_2)) {
            return new h_2(1, delegate);
        }
        m8.f_2 dispatched = (m8.f_2) delegate;
        h_2 result;
        h_2 claimed;
        claim:
        while (true) {
            AtomicReferenceFieldUpdater updater = m8.f_2.l;
            Object state = updater.get(dispatched);
            e1.t_2 claimedMarker = m8.a_2.c;
            result = null;
            // A null state is replaced by the marker with a plain set and nothing is claimed, so a
            // new h_2 built with 2 is returned.
            if (state == null) {
                updater.set(dispatched, claimedMarker);
                claimed = null;
                break;
            }
            if (state instanceof h_2) {
                // compareAndSet is retried only while the field still holds the same h_2; if it
                // changed, the outer loop reads it again.
                do {
                    if (updater.compareAndSet(dispatched, state, claimedMarker)) {
                        claimed = (h_2) state;
                        break claim;
                    }
                } while (updater.get(dispatched) == state);
                continue;
            }
            // The marker or a Throwable leaves the loop spinning and rereading the field until the
            // state changes; any other value throws.
            if (state != claimedMarker && !(state instanceof Throwable)) {
                throw new IllegalStateException(("Inconsistent state " + state).toString());
            }
        }
        if (claimed != null) {
            AtomicReferenceFieldUpdater stateUpdater = h_2.k;
            Object state = stateUpdater.get(claimed);
            // The claimed h_2 is reused unless its state is an h8.p_2 with non-null d; then t() is
            // called on it and a new h_2 is built instead.
            if ((state instanceof h8.p_2) && ((h8.p_2) state).d != null) {
                claimed.t();
            } else {
                // Reuse resets the h_2.j and h_2.k fields of the claimed object before it is
                // returned.
                h_2.j.set(claimed, 536870911);
                stateUpdater.set(claimed, h8.b_2.a);
                result = claimed;
            }
            if (result != null) {
                return result;
            }
        }
        // Every path that reuses nothing ends here with a new h_2 built with 2.
        return new h_2(2, delegate);
    }

    public static final void handleCoroutineException(s7.k_2 context, Throwable exception) {
        try {
            // The exception goes to the context's w_2.e element if present; with no such element,
            // or when that handler throws, it falls back to a0_2.n.
            x_2 handler = (x_2) context.F(w_2.e);
            if (handler != null) {
                ((i8.b_2) handler).Z(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // A different error from the handler is wrapped with the original attached as
            // suppressed; if the handler rethrew the same exception, the original is passed on
            // unchanged.
            if (exception != handlerError) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                runtimeException.addSuppressed(exception);
                exception = runtimeException;
            }
            a0_2.n(context, exception);
            return;
        }
        a0_2.n(context, exception);
    }

    public static final void installCompletionHandler(h8.f_2 continuation, h8.d_2 handler) {
        // Only h_2 continuations accept a handler; any other implementation throws
        // UnsupportedOperationException.
        if (continuation instanceof h_2) {
            ((h_2) continuation).A(handler);
            return;
        }
        throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
    }

    public static f_2 interceptContinuation(f_2 continuation) {
        u7.c_2 continuationImpl;
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        // Continuations other than u7.c_2 are returned unchanged.
        if (continuation instanceof u7.c_2) {
            continuationImpl = (u7.c_2) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            // The intercepted result is cached in g_3, so only the first call looks up the
            // interceptor and later calls return the same object.
            continuation = continuationImpl.g_3;
            if (continuation == null) {
                f_2 intercepted;
                s7.h_2 interceptor = (s7.h_2) continuationImpl.h().F(s7.g_2.e);
                if (interceptor != null) {
                    // With an s7.g_2.e element in the context, the continuation is wrapped in
                    // m8.f_2; without one it stands for itself.
                    intercepted = new m8.f_2((v_2) interceptor, continuationImpl);
                } else {
                    intercepted = continuationImpl;
                }
                continuationImpl.g_3 = intercepted;
                continuation = intercepted;
            }
        }
        return continuation;
    }

    public static final i0_2 invokeOnJobCompletion(w0_2 job, boolean invokeImmediately, h8.a1_2 node) {
        // An e1_2 job receives the node directly along with invokeImmediately.
        if (job instanceof e1_2) {
            e1_2 jobSupport = (e1_2) job;
            return jobSupport.N(invokeImmediately, node);
        }
        boolean onCancelling = node.k();
        z0_2 handler = new z0_2(1, node, h8.a1_2.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        e1_2 jobSupport = (e1_2) job;
        return jobSupport.N(invokeImmediately, onCancelling ? new u0_2(handler) : new v0_2(0, handler));
    }

    /**
     * Sizes a table for expectedSize entries: negatives come back unchanged, 0 to 2 get one added,
     * e.g. 12 gives 12 / 0.75 + 1 = 17, and 1073741824 or more gives Integer.MAX_VALUE.
     */
    public static int growCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((((float) expectedSize) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static EpisodeFragment newEpisodeFragment(int showId, int seasonNumber, int episodeNumber) {
        // Packs the show id, season and episode numbers under fixed keys and hands the Bundle to
        // the new fragment through W.
        Bundle bundle = new Bundle();
        bundle.putInt("arg_tv_show_id", showId);
        bundle.putInt("arg_season_number", seasonNumber);
        bundle.putInt("arg_episode_number", episodeNumber);
        EpisodeFragment fragment = new EpisodeFragment();
        fragment.W(bundle);
        return fragment;
    }

    public static EpisodeDetailsFragment newEpisodeDetailsFragment(JSONObject episodeDetails, String labelText) {
        EpisodeDetailsFragment fragment = new EpisodeDetailsFragment();
        Bundle bundle = new Bundle();
        // The JSON is stored as text. A null episodeDetails throws here.
        bundle.putString("episode_details", episodeDetails.toString());
        // A null labelText is stored as null rather than rejected.
        bundle.putString("label_text", labelText);
        fragment.W(bundle);
        return fragment;
    }

    public static ShowDetailsFragment newShowDetailsFragment(String showJson, boolean isMovie) {
        Bundle bundle = new Bundle();
        // showJson is stored as given without parsing, so malformed text is not detected here.
        bundle.putString("arg_show_json", showJson);
        bundle.putBoolean("arg_is_movie", isMovie);
        ShowDetailsFragment fragment = new ShowDetailsFragment();
        fragment.W(bundle);
        return fragment;
    }

    public abstract void applyTypeface(Typeface typeface, boolean flag);

    public abstract boolean compareAndSetHead(u.g_2 future, u.f_2 expect, u.f_2 update);

    public abstract boolean compareAndSetItem(u.g_2 future, Object expect, Object update);

    public abstract boolean compareAndSetNext(u.g_2 future, u.d_2 expect, u.d_2 update);

    public abstract void dispatchUncaught(u.f_2 waiter, Thread thread);

    public abstract o_2 getFontProvider(String str);

    public abstract void setStatus(int status);

    public abstract void setTail(u.f_2 waiter, u.f_2 next);
}
