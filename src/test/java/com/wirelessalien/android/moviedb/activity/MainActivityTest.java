/*
 * One Robolectric test starts MainActivity and checks three things. The container holds a
 * WatchListFragment and has views. The default uncaught exception handler is a CrashHandler that
 * logs once under its own tag. Finally the visible view tree of the container is printed. describe
 * walks the tree depth-first, writing each class name, with TextView text in quotes, indented two
 * spaces per level.
 */
package com.wirelessalien.android.moviedb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.episodes.WatchListFragment;

import com.wirelessalien.android.moviedb.full.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithTheWatchingTabAndTheCrashHandler() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets posted fragment work finish before the container is inspected.
        ShadowLooper.idleMainLooper();
        ViewGroup container = activity.findViewById(R.id.container);
        assertTrue(activity.getSupportFragmentManager().B(R.id.container) instanceof WatchListFragment);
        assertTrue(container.getChildCount() > 0);
        // The handler is read after a second activity is set up, so the check also covers a
        // repeated start.
        Robolectric.buildActivity(MainActivity.class).setup();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // The log is cleared first, so only the line written by this call is counted.
        ShadowLog.clear();
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertEquals(1, ShadowLog.getLogsForTag("CrashHandler").size());
        StringBuilder shown = new StringBuilder();
        describe(container, "", shown);
        System.out.println("MainActivity shows:\n" + shown);
        // The printed tree is meant for reading in the test output; the assertion only checks that
        // a string was built.
        assertNotNull(shown.toString());
    }

    private static void describe(View view, String indent, StringBuilder out) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
