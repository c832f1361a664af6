/*
 * Exercises static helpers in CommonUtils under Robolectric, mostly by building each input
 * directly and then checking exact classes, fields and messages. Font parsing and URL reading use
 * real temporary files, and the font file is mapped into memory. The continuation tests write
 * internal state slots by hand through static accessors before calling a helper, so each case
 * depends on that setup running first.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class CoreUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final j8.a_2 SUSPEND = j8.a_2.SUSPEND;

    /**
     * Compares the exact runtime class, so a subclass does not pass. A null overflow skips the
     * onBufferOverflow check, which would otherwise need a cast to j8.r_2.
     */
    private static void assertChannel(j8.g_2 channel, Class<?> type, int capacity, j8.a_2 overflow) {
        assertSame(type, channel.getClass());
        assertEquals(capacity, channel.capacity);
        if (overflow != null) {
            assertEquals(overflow, ((j8.r_2) channel).onBufferOverflow);
        }
    }

    @Test
    public void createChannelResolvesSpecialCapacitiesAndOverflow() {
        // Capacity 0 with SUSPEND stays a plain j8.g_2 of capacity 0, but the same capacity with
        // DROP_LATEST becomes a j8.r_2 of capacity 1 that keeps the overflow mode.
        assertChannel(CommonUtils.createChannel(0, SUSPEND, 0), j8.g_2.class, 0, null);
        assertChannel(CommonUtils.createChannel(0, j8.a_2.DROP_LATEST, 0), j8.r_2.class, 1, j8.a_2.DROP_LATEST);
        // Capacity -2 resolves to j8.j_2.b with SUSPEND, and to a one-slot j8.r_2 with a dropping
        // mode.
        assertChannel(CommonUtils.createChannel(-2, SUSPEND, 0), j8.g_2.class, j8.j_2.b, null);
        assertChannel(CommonUtils.createChannel(-2, j8.a_2.DROP_OLDEST, 0), j8.r_2.class, 1, j8.a_2.DROP_OLDEST);
        // Integer.MAX_VALUE keeps a plain channel even with DROP_OLDEST, so the overflow mode is
        // not kept there.
        assertChannel(CommonUtils.createChannel(Integer.MAX_VALUE, j8.a_2.DROP_OLDEST, 0), j8.g_2.class, Integer.MAX_VALUE, null);
        assertChannel(CommonUtils.createChannel(5, SUSPEND, 0), j8.g_2.class, 5, null);
        assertChannel(CommonUtils.createChannel(5, j8.a_2.DROP_OLDEST, 0), j8.r_2.class, 5, j8.a_2.DROP_OLDEST);
        // A nonzero third argument yields a plain channel of capacity 0, whatever the capacity of
        // 7 and the DROP_LATEST mode.
        assertChannel(CommonUtils.createChannel(7, j8.a_2.DROP_LATEST, 3), j8.g_2.class, 0, null);

        // Capacity -1 with SUSPEND gives a one-slot j8.r_2 with DROP_OLDEST; -1 with any other
        // mode is rejected below.
        assertChannel(CommonUtils.createChannel(-1, SUSPEND, 0), j8.r_2.class, 1, j8.a_2.DROP_OLDEST);
        try {
            CommonUtils.createChannel(-1, j8.a_2.DROP_LATEST, 0);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("CONFLATED capacity cannot be used with non-default onBufferOverflow", e.getMessage());
        }
    }

    /**
     * Builds a 96-byte image in big-endian order. It starts with version, table count and six
     * padding bytes, then two 16-byte records of tag, checksum, offset and length pointing at
     * offset 80 length 4 and offset 44 length 52. withMeta picks the second record's tag, and
     * seven more ints follow from offset 44. The order then switches to little-endian for the
     * absolute writes at 72, 76 and 80.
     */
    private MappedByteBuffer font(boolean withMeta, int tableCount) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(96);
        buffer.putInt(0x00010000).putShort((short) tableCount).put(new byte[6]);
        buffer.putInt(0x68656164).putInt(0).putInt(80).putInt(4);
        buffer.putInt(withMeta ? 1835365473 : 0x6E616D65).putInt(0).putInt(44).putInt(52);
        buffer.putInt(1).putInt(0).putInt(0).putInt(1);
        buffer.putInt(1164798569).putInt(28).putInt(24);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(72, 8).putShort(76, (short) 6).putInt(80, 4);
        File file = folder.newFile();
        Files.write(file.toPath(), buffer.array());
        // The mapping stays valid after the try block closes the file and its channel, so the
        // returned buffer can still be read.
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            return raf.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, 96);
        }
    }

    @Test
    public void parseFontMetadataFindsTheEmojiMapInTheMetaTable() throws IOException {
        // 80, 76 and 6 are the offset and values that font() writes in little-endian, and the
        // returned buffer must keep that byte order.
        f1.b_2 metadata = CommonUtils.parseFontMetadata(font(true, 2));
        assertEquals(80, metadata.a);
        assertEquals(76, metadata.c);
        assertEquals(6, metadata.d);
        assertEquals(ByteOrder.LITTLE_ENDIAN, metadata.b.order());
        // One image lacks the expected tag, and the other declares 101 tables in a 96-byte file.
        // Both must fail with the same IOException message.
        for (MappedByteBuffer broken : new MappedByteBuffer[]{font(false, 2), font(true, 101)}) {
            try {
                CommonUtils.parseFontMetadata(broken);
                fail();
            } catch (IOException e) {
                assertEquals("Cannot read metadata.", e.getMessage());
            }
        }
    }

    @Test
    public void readUrlBytesReadsAFileUrl() throws Exception {
        // Each byte is the low eight bits of its index, so a dropped, repeated or reordered chunk
        // anywhere in the 20000 bytes changes the array.
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        File file = folder.newFile();
        Files.write(file.toPath(), data);
        assertArrayEquals(data, CommonUtils.readUrlBytes(file.toURI().toURL()));
    }

    @Test
    public void threadPoolSizeAndThreadNamesFollowTheExecutorKind() throws Exception {
        // The core size is processors minus one, held between 2 and 4: eight processors give 4,
        // and two processors give max(2, 1) = 2.
        int expected = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        ExecutorService tasks = CommonUtils.createThreadPool(true);
        ExecutorService work = CommonUtils.createThreadPool(false);
        try {
            assertEquals(expected, ((ThreadPoolExecutor) tasks).getCorePoolSize());
            // The first task runs on the pool's first thread, so its name ends in -1. The boolean
            // flag selects the name prefix.
            assertEquals("WM.task-1", tasks.submit(() -> Thread.currentThread().getName()).get());
            assertEquals("androidx.work-1", work.submit(() -> Thread.currentThread().getName()).get());
        } finally {
            tasks.shutdown();
            work.shutdown();
        }
    }

    @Test
    public void smallStaticRules() {
        // Only 1 selects e5.e_2; both 0 and 9 fall to e5.n_2.
        assertSame(e5.n_2.class, CommonUtils.createStrategy(0).getClass());
        assertSame(e5.e_2.class, CommonUtils.createStrategy(1).getClass());
        assertSame(e5.n_2.class, CommonUtils.createStrategy(9).getClass());
        assertSame(e5.f_2.class, CommonUtils.createDefault().getClass());
        assertTrue(CommonUtils.safeEquals(null, null));
        assertFalse(CommonUtils.safeEquals(null, "a"));
        assertFalse(CommonUtils.safeEquals("a", null));
        // A distinct String instance with equal contents must compare equal, so equality goes by
        // equals and not by identity.
        assertTrue(CommonUtils.safeEquals("a", new String("a")));
        // Negative input comes back unchanged and small sizes grow, 2 to 3 and 12 to 17. 1 << 30
        // is clamped to Integer.MAX_VALUE instead of overflowing.
        assertEquals(-1, CommonUtils.growCapacity(-1));
        assertEquals(3, CommonUtils.growCapacity(2));
        assertEquals(17, CommonUtils.growCapacity(12));
        assertEquals(Integer.MAX_VALUE, CommonUtils.growCapacity(1 << 30));
        LinkedHashMap<String, Integer> ordered = new LinkedHashMap<>();
        ordered.put("b", 2);
        ordered.put("a", 1);
        // "b" is inserted before "a", so the result shows the first entry is taken in insertion
        // order, not key order.
        assertEquals(java.util.Map.of("b", 2), CommonUtils.firstEntryAsMap(ordered));
        // Passes on an empty set too; it only requires that each element present is an int[].
        for (Object entry : CommonUtils.getEmojiConsistencySet()) {
            assertTrue(entry instanceof int[]);
        }
    }

    @Test
    public void emojiConfigUsesOnlyASystemFontProvider() {
        Context context = RuntimeEnvironment.getApplication();
        // With no provider installed for the action, the config is null.
        assertNull(CommonUtils.createEmojiConfig(context));

        ShadowPackageManager packages = Shadows.shadowOf(context.getPackageManager());
        // Both packages declare a provider answering the LOAD_EMOJI_FONT action, but only
        // org.fonts carries FLAG_SYSTEM. Each signature's last byte is the package name's length,
        // 8 or 9.
        for (String name : new String[]{"org.user", "org.fonts"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.signatures = new Signature[]{new Signature(new byte[]{1, 2, (byte) name.length()})};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.flags = name.equals("org.fonts") ? ApplicationInfo.FLAG_SYSTEM : 0;
            packages.installPackage(info);
            ProviderInfo provider = new ProviderInfo();
            provider.packageName = name;
            provider.name = name + ".EmojiProvider";
            provider.authority = name + ".emoji";
            provider.applicationInfo = info.applicationInfo;
            packages.addOrUpdateProvider(provider);
            packages.addIntentFilterForProvider(new ComponentName(name, provider.name), new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        }
        l.t_2 request = CommonUtils.createEmojiConfig(context).metadataLoader.request;
        assertEquals("org.fonts.emoji", request.authority);
        assertEquals("emojicompat-emoji-font", request.query);
        // 9 is the length of "org.fonts", so the certificate came from the system package and the
        // non-system provider was passed over.
        assertArrayEquals(new byte[]{1, 2, 9}, request.certificates.get(0).get(0));
    }

    /**
     * Builds a new m8.f_2 for each case, so no state slot carries over between cases.
     */
    private static m8.f_2 dispatched() {
        return new m8.f_2(h8.h0_2.a, new t7.e_2(null, s7.l_2.e));
    }

    @Test
    public void claimCancellableReusesAnActiveContinuationOnly() {
        s7.f_2 plain = () -> s7.l_2.e;
        // A continuation that is not an m8.f_2 gets a new h8.h_2 with resumeMode 1.
        assertEquals(1, CommonUtils.claimCancellable(plain).resumeMode);

        m8.f_2 empty = dispatched();
        // An empty slot yields a new h8.h_2 with resumeMode 2, and the slot afterwards holds
        // m8.a_2.c.
        h8.h_2 fresh = CommonUtils.claimCancellable(empty);
        assertEquals(2, fresh.resumeMode);
        assertSame(m8.a_2.c, m8.f_2.l.get(empty));

        // A slot already holding an h8.h_2 gets that instance back. The 5 and "stale" stored
        // through h8.h_2.j and h8.h_2.k are replaced by 536870911 and h8.b_2.a.
        m8.f_2 holding = dispatched();
        h8.h_2 reusable = new h8.h_2(2, holding);
        h8.h_2.j.set(reusable, 5);
        h8.h_2.k.set(reusable, "stale");
        m8.f_2.l.set(holding, reusable);
        assertSame(reusable, CommonUtils.claimCancellable(holding));
        assertEquals(536870911, h8.h_2.j.get(reusable));
        assertSame(h8.b_2.a, h8.h_2.k.get(reusable));

        // When the held h8.h_2 already stores an h8.p_2 it is not reused. A different instance
        // comes back, and the old parent handle is disposed exactly once.
        m8.f_2 resumed = dispatched();
        h8.h_2 done = new h8.h_2(2, resumed);
        List<String> disposed = new ArrayList<>();
        done.parentHandle = () -> disposed.add("parent");
        h8.h_2.k.set(done, new h8.p_2("value", "token"));
        m8.f_2.l.set(resumed, done);
        assertNotSame(done, CommonUtils.claimCancellable(resumed));
        assertEquals(1, disposed.size());

        // Uses fresh from above, which has no handler yet. A second install on it throws
        // IllegalStateException, and an h8.f_2 target throws UnsupportedOperationException.
        h8.d_2 handler = cause -> { };
        CommonUtils.installCompletionHandler(fresh, handler);
        assertSame(handler, h8.h_2.k.get(fresh));
        try {
            CommonUtils.installCompletionHandler(fresh, cause -> { });
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            CommonUtils.installCompletionHandler(new h8.f_2(null), handler);
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        // A slot holding an object of no expected kind fails with a message that includes that
        // object.
        m8.f_2 broken = dispatched();
        m8.f_2.l.set(broken, "garbage");
        try {
            CommonUtils.claimCancellable(broken);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Inconsistent state garbage", e.getMessage());
        }
    }

    @Test
    public void coroutineExceptionsGoToTheContextHandlerOrTheThread() {
        List<Throwable> seen = new ArrayList<>();
        Thread thread = Thread.currentThread();
        // The thread's handler is swapped for a recorder and restored in finally, so captured
        // failures don't reach other tests.
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> seen.add(e));
        try {
            IllegalStateException failure = new IllegalStateException("boom");
            List<Throwable> handled = new ArrayList<>();
            // A context carrying an i8.b_2 handler receives the failure, and the thread's handler
            // is not called.
            CommonUtils.handleCoroutineException(new i8.b_2((ctx, e) -> handled.add((Throwable) e)), failure);
            assertEquals(1, handled.size());
            assertTrue(seen.isEmpty());

            // Without such a handler, the thread's uncaught exception handler gets the original
            // failure itself.
            CommonUtils.handleCoroutineException(s7.l_2.e, failure);
            assertSame(failure, seen.get(0));

            // When the handler itself throws, the thread gets a new exception with the fixed
            // message and the original failure as its first suppressed exception.
            CommonUtils.handleCoroutineException(new i8.b_2((ctx, e) -> {
                throw new UnsupportedOperationException("handler broke");
            }), failure);
            Throwable wrapped = seen.get(1);
            assertEquals("Exception while trying to handle coroutine exception", wrapped.getMessage());
            assertSame(failure, wrapped.getSuppressed()[0]);
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void interceptContinuationCachesTheDispatchedWrapper() {
        // A continuation whose context is h8.h0_2.a is wrapped in an m8.f_2 with that dispatcher.
        // The second call returns the same wrapper, so the wrapper is cached.
        t7.e_2 withDispatcher = new t7.e_2(null, h8.h0_2.a);
        s7.f_2 intercepted = CommonUtils.interceptContinuation(withDispatcher);
        assertTrue(intercepted instanceof m8.f_2);
        assertSame(h8.h0_2.a, ((m8.f_2) intercepted).dispatcher);
        assertSame(intercepted, CommonUtils.interceptContinuation(withDispatcher));

        // With s7.l_2.e as context, or with a t7.d_2, the continuation is returned as it is.
        t7.e_2 bare = new t7.e_2(null, s7.l_2.e);
        assertSame(bare, CommonUtils.interceptContinuation(bare));
        t7.d_2 notImpl = new t7.d_2(null);
        assertSame(notImpl, CommonUtils.interceptContinuation(notImpl));
    }

    @Test
    public void jobHelpersFollowTheJobState() {
        h8.y0_2 job = CommonUtils.createJob();
        // An active job passes ensureActive without throwing.
        CommonUtils.ensureActive(job);
        List<Object> events = new ArrayList<>();
        // The handler must not run before completion. Completing with a CancellationException runs
        // it once, and ensureActive then throws a cancellation carrying "stop".
        CommonUtils.invokeOnJobCompletion(job, true, new h8.a1_2() {
            @Override
            public void invoke(Throwable cause) {
                events.add(cause == null ? "done" : cause);
            }
        });
        assertTrue(events.isEmpty());
        job.complete(new CancellationException("stop"));
        assertEquals(1, events.size());
        try {
            CommonUtils.ensureActive(job);
            fail();
        } catch (CancellationException e) {
            assertEquals("stop", e.getMessage());
        }
    }

    @Test
    public void suspendBlocksRunWithAWrappedContinuation() {
        s7.f_2 completion = () -> h8.h0_2.a;
        List<Object> received = new ArrayList<>();
        a8.p_2 block = (receiver, continuation) -> {
            received.add(receiver);
            received.add(continuation);
            return "result";
        };
        // runSuspendBlock calls the block at once with the receiver and a wrapper continuation
        // whose h() returns what completion's does. It passes the block's result through.
        assertEquals("result", CommonUtils.runSuspendBlock("receiver", completion, block));
        assertSame(h8.h0_2.a, ((s7.f_2) received.get(1)).h());

        // createUncheckedCoroutine does not run the block, so received keeps two entries. Calling
        // l(o7.i_2.a) then runs it with "lazy" as the receiver.
        s7.f_2 created = CommonUtils.createUncheckedCoroutine("lazy", completion, block);
        assertEquals(2, received.size());
        assertEquals("result", ((u7.a_2) created).l(o7.i_2.a));
        assertEquals("lazy", received.get(2));
    }

    @Test
    public void drawableCallbackDelegateForwardsToTheDrawable() {
        g2.f_2 drawable = new g2.f_2();
        List<String> calls = new ArrayList<>();
        drawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                calls.add("invalidate " + (who == drawable));
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                calls.add("schedule " + (who == drawable) + " " + when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                calls.add("unschedule " + (who == drawable));
            }
        });
        // Each of the three calls made for the child reaches the wrapped drawable's own callback
        // with the wrapped drawable as who, and the time 42 unchanged.
        DrawableCallbackDelegate delegate = new DrawableCallbackDelegate(drawable);
        Drawable child = new g2.f_2();
        Runnable frame = () -> {
        };
        delegate.invalidateDrawable(child);
        delegate.scheduleDrawable(child, frame, 42L);
        delegate.unscheduleDrawable(child, frame);
        assertEquals(List.of("invalidate true", "schedule true 42", "unschedule true"), calls);
    }
}
