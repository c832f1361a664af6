package app.work.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.wirelessalien.android.moviedb.full.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import p0.o2_2;
import t1.y0_2;

@RunWith(RobolectricTestRunner.class)
public class WorkDelegatesTest {
    @Test
    public void emojiEditTextHelperFollowsTheAttributeAndWrapsInput() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        DependencyDelegate emoji = new DependencyDelegate(editText);
        x0.n_2 helper = (x0.n_2) ((g1.b_2) emoji.data).c;

        emoji.readStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "false").build(), 0);
        assertFalse(helper.enabled);
        emoji.readStyledAttributes(Robolectric.buildAttributeSet().build(), 0);
        assertTrue(helper.enabled);

        KeyListener digits = DigitsKeyListener.getInstance("0123");
        assertSame(digits, emoji.filterKeyListener(digits));
        KeyListener text = TextKeyListener.getInstance();
        KeyListener wrapped = emoji.filterKeyListener(text);
        assertNotSame(text, wrapped);
        assertEquals(text.getInputType(), wrapped.getInputType());
        assertSame(wrapped, emoji.filterKeyListener(wrapped));
        assertNull(emoji.filterKeyListener(null));

        assertNull(emoji.onCreateInputConnection(null, new EditorInfo()));
        InputConnection connection = editText.onCreateInputConnection(new EditorInfo());
        InputConnection emojiConnection = emoji.onCreateInputConnection(connection, new EditorInfo());
        assertNotSame(connection, emojiConnection);
        emojiConnection.commitText("hi", 1);
        assertEquals("hi", editText.getText().toString());
    }

    @Test
    public void gradientStopsAreSpreadOrCopied() {
        DependencyDelegate two = new DependencyDelegate(1, 2);
        assertArrayEquals(new int[] {1, 2}, (int[]) two.target);
        assertArrayEquals(new float[] {0f, 1f}, (float[]) two.data, 0f);
        DependencyDelegate three = new DependencyDelegate(1, 2, 3);
        assertArrayEquals(new float[] {0f, 0.5f, 1f}, (float[]) three.data, 0f);
        DependencyDelegate listed = new DependencyDelegate(new ArrayList(Arrays.asList(5, 6)), new ArrayList(Arrays.asList(0.2f, 0.8f, 1f)));
        assertArrayEquals(new int[] {5, 6}, (int[]) listed.target);
        assertArrayEquals(new float[] {0.2f, 0.8f}, (float[]) listed.data, 0f);
    }

    @Test
    public void expandShowsAllChildrenAndQueuesOneSync() {
        androidx.preference.PreferenceGroup group = new androidx.preference.PreferenceGroup(RuntimeEnvironment.getApplication());
        group.C(3);
        int[] syncs = {0};
        q1.x_2 adapter = new q1.x_2(group, new app.dispatch.t0_2(() -> syncs[0]++));
        DependencyDelegate expand = new DependencyDelegate(adapter, group);
        expand.b(group);
        expand.b(group);
        assertEquals(Integer.MAX_VALUE, group.initialExpandedChildrenCount);
        ShadowLooper.idleMainLooper();
        assertEquals(1, syncs[0]);
    }

    @Test
    public void insetsListenerGetsAFreshCopyOfThePadding() {
        y0_2 initial = new y0_2();
        initial.a = 1;
        initial.b = 2;
        initial.c = 3;
        initial.d = 4;
        y0_2[] seen = new y0_2[1];
        o2_2 insets = new o2_2(null);
        DependencyDelegate listener = new DependencyDelegate((w4.x_2) (view, given, padding) -> {
            seen[0] = padding;
            padding.a += 10;
            return given;
        }, 8, initial);
        View view = new View(RuntimeEnvironment.getApplication());
        assertSame(insets, listener.c(view, insets));
        listener.c(view, insets);
        assertNotSame(initial, seen[0]);
        assertEquals(11, seen[0].a);
        assertEquals(4, seen[0].d);
        assertEquals(1, initial.a);
    }

    @Test
    public void tagsAndBoundsAreChecked() {
        assertEquals("x".repeat(23), new PreferenceDelegate("x".repeat(23)).target);
        try {
            new PreferenceDelegate("x".repeat(24));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("tag \"" + "x".repeat(24) + "\" is longer than the 23 character maximum", e.getMessage());
        }
        new PreferenceDelegate(new l4.k_2(1), new l4.k_2(1));
        try {
            new PreferenceDelegate(new l4.k_2(2), new l4.k_2(1));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void fontResultsReachTheCallbackOnTheHandler() {
        Typeface[] retrieved = new Typeface[1];
        int[] failed = {0};
        app.dispatch.a1_2 callback = new app.dispatch.a1_2((Object) null) {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                retrieved[0] = typeface;
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                failed[0] = reason;
            }
        };
        PreferenceDelegate delegate = new PreferenceDelegate(callback, 0, new Handler(Looper.getMainLooper()));
        delegate.notifyStateChanged(new l0.g_2(Typeface.MONOSPACE, 0));
        assertNull(retrieved[0]);
        ShadowLooper.idleMainLooper();
        assertSame(Typeface.MONOSPACE, retrieved[0]);
        delegate.notifyStateChanged(new l0.g_2(null, -3));
        ShadowLooper.idleMainLooper();
        assertEquals(-3, failed[0]);
    }

    @Test
    public void buildersNeedTheirRequiredParts() {
        try {
            new PreferenceDelegate(null, 0, null).buildPreference();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: sampleToLocalSpanStore", e.getMessage());
        }
        assertEquals(Boolean.TRUE, new PreferenceDelegate(Boolean.TRUE, 0, null).buildPreference().sampleToLocalSpanStore);

        DependencyDelegate settings = new DependencyDelegate(null, 0, null);
        com.google.android.gms.common.api.m_2 first = settings.buildSettings();
        assertEquals(16, ((x8.j_2) first.a).kind);
        assertSame(Looper.getMainLooper(), first.b);
        assertSame(first.a, settings.buildSettings().a);
        assertEquals("opencensus-trace-span-key", new DependencyDelegate().toString());
    }
}
