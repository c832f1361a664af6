/*
 * These Robolectric tests build DependencyDelegate and PreferenceDelegate through several
 * constructors. Each test checks the behaviour that one constructor gives: EditText input handling
 * driven by the emojiCompatEnabled attribute, gradient stop arrays, preference group expansion
 * with a queued sync, padding passed to an insets callback, a tag length limit with a bounds
 * check, font results posted to a handler, and a builder with a required flag. No state is shared
 * between tests. Tests that post work drain the main looper with ShadowLooper before they assert,
 * so the results they check have already been delivered.
 */
package app.work.db;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.preference.PreferenceGroup;

import com.wirelessalien.android.moviedb.full.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import t1.y0_2;

@RunWith(RobolectricTestRunner.class)
public class WorkDelegatesTest {
    @Test
    public void emojiHelperFollowsTheAttributeAndWrapsInput() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        DependencyDelegate emoji = new DependencyDelegate(editText);
        // The object that exposes enabled is reached by casting data and then its field c. A
        // different layout inside data makes this line fail with a ClassCastException before any
        // assertion runs.
        x0.n_2 helper = (x0.n_2) ((g1.b_2) emoji.data).c;
        // An explicit false turns the flag off. Reading an attribute set without the attribute
        // afterwards turns it back on, so a missing attribute means enabled, not left unchanged.
        emoji.readStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "false").build(), 0);
        assertFalse(helper.enabled);
        emoji.readStyledAttributes(Robolectric.buildAttributeSet().build(), 0);
        assertTrue(helper.enabled);

        KeyListener digits = DigitsKeyListener.getInstance("0123");
        // The digits listener comes back as the same instance, while the text listener comes back
        // as a different object, so only some listener kinds are wrapped.
        assertSame(digits, emoji.filterKeyListener(digits));
        assertNotSame(TextKeyListener.getInstance(), emoji.filterKeyListener(TextKeyListener.getInstance()));
        // A null connection gives null rather than a wrapper around nothing.
        assertNull(emoji.onCreateInputConnection(null, new EditorInfo()));
        InputConnection wrapped = emoji.onCreateInputConnection(editText.onCreateInputConnection(new EditorInfo()), new EditorInfo());
        // Text committed through the wrapped connection must still reach the EditText's own
        // buffer.
        wrapped.commitText("hi", 1);
        assertEquals("hi", editText.getText().toString());
    }

    @Test
    public void gradientStopsAreSpreadOrCopied() {
        // When no stops are given, N colors get evenly spread stops over 0..1 with a step of
        // 1/(N-1). Two colors give 0 and 1, and three give 0, 0.5 and 1.
        assertArrayEquals(new float[] {0f, 1f}, (float[]) new DependencyDelegate(1, 2).data, 0f);
        assertArrayEquals(new float[] {0f, 0.5f, 1f}, (float[]) new DependencyDelegate(1, 2, 3).data, 0f);
        // Both lists are turned into arrays. The stop list has three entries but only the first
        // two are kept, one per color, so the color count sets the length.
        DependencyDelegate listed = new DependencyDelegate(new ArrayList(Arrays.asList(5, 6)), new ArrayList(Arrays.asList(0.2f, 0.8f, 1f)));
        assertArrayEquals(new int[] {5, 6}, (int[]) listed.target);
        assertArrayEquals(new float[] {0.2f, 0.8f}, (float[]) listed.data, 0f);
    }

    @Test
    public void expandShowsAllChildrenAndQueuesOneSync() {
        PreferenceGroup group = new PreferenceGroup(RuntimeEnvironment.getApplication());
        group.C(3);
        int[] syncs = {0};
        // syncs is a one-element array so that the lambda can increment it; it counts each run.
        DependencyDelegate expand = new DependencyDelegate(new q1.x_2(group, new app.dispatch.t0_2(() -> syncs[0]++)), group);
        // The second call happens before the looper is idled, yet the count below must be exactly
        // one.
        expand.b(group);
        expand.b(group);
        ShadowLooper.idleMainLooper();
        // Integer.MAX_VALUE as the initial expanded children count means every child is shown.
        assertEquals(Integer.MAX_VALUE, group.initialExpandedChildrenCount);
        assertEquals(1, syncs[0]);
    }

    @Test
    public void insetsListenerGetsAFreshCopyOfThePadding() {
        y0_2 initial = new y0_2();
        initial.a = 1;
        initial.d = 4;
        y0_2[] seen = new y0_2[1];
        // The callback changes the padding it receives. The check on initial below shows that the
        // stored object is never the one handed out.
        DependencyDelegate listener = new DependencyDelegate((w4.x_2) (view, insets, padding) -> {
            seen[0] = padding;
            padding.a += 10;
            return insets;
        }, 8, initial);
        p0.o2_2 insets = new p0.o2_2(null);
        // The insets the callback returns come back unchanged as the same instance.
        assertSame(insets, listener.c(null, insets));
        // After the second call a is 11, not 21: each call starts from a fresh copy of initial (1
        // + 10), so edits never accumulate.
        listener.c(null, insets);
        assertEquals(11, seen[0].a);
        assertEquals(4, seen[0].d);
        assertEquals(1, initial.a);
    }

    @Test
    public void tagLengthAndBoundsAreChecked() {
        // Exactly 23 characters are accepted and kept in target, while 24 throws, so the limit is
        // inclusive at 23.
        assertEquals("x".repeat(23), new PreferenceDelegate("x".repeat(23)).target);
        assertThrows(IllegalArgumentException.class, () -> new PreferenceDelegate("x".repeat(24)));
        // Equal arguments are accepted. A first argument built from 2 with a second built from 1
        // throws, so the order of the two matters.
        new PreferenceDelegate(new l4.k_2(1), new l4.k_2(1));
        assertThrows(IllegalArgumentException.class, () -> new PreferenceDelegate(new l4.k_2(2), new l4.k_2(1)));
    }

    @Test
    public void fontResultsReachTheCallbackOnTheHandler() {
        Object[] seen = new Object[2];
        app.dispatch.a1_2 callback = new app.dispatch.a1_2((Object) null) {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                seen[0] = typeface;
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                seen[1] = reason;
            }
        };
        PreferenceDelegate delegate = new PreferenceDelegate(callback, 0, new Handler(Looper.getMainLooper()));
        // A typeface result and a failure with code -3 are posted, not delivered inline, so seen
        // stays empty until the looper runs.
        delegate.notifyStateChanged(new l0.g_2(Typeface.MONOSPACE, 0));
        delegate.notifyStateChanged(new l0.g_2(null, -3));
        assertNull(seen[0]);
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new Object[] {Typeface.MONOSPACE, -3}, seen);
    }

    @Test
    public void buildPreferenceNeedsItsSampleFlag() {
        // A null flag makes buildPreference throw with a message that names the missing property.
        // A non-null Boolean is carried into the built object.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new PreferenceDelegate(null, 0, null).buildPreference());
        assertEquals("Missing required properties: sampleToLocalSpanStore", e.getMessage());
        assertEquals(Boolean.TRUE, new PreferenceDelegate(Boolean.TRUE, 0, null).buildPreference().sampleToLocalSpanStore);
    }
}
