package app.detail.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailBindingsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        ActivityDetailBinding detail = ActivityDetailBinding.inflate(inflater);
        assertNotNull(detail.getRoot());
        assertEquals("start_date", detail.startDateButton.getTag());
        assertNotNull(detail.shimmerFrameLayout);
        FragmentShowBinding show = FragmentShowBinding.inflate(inflater, null);
        assertTrue(show.rootLayout.indexOfChild(show.showRecyclerView) >= 0);
        FragmentTrackingBinding history = FragmentTrackingBinding.inflateHistory(inflater, null);
        FragmentTrackingBinding progress = FragmentTrackingBinding.inflateProgress(inflater, null);
        assertEquals("All", history.allChip.getText().toString());
        assertNotNull(progress.shimmerLayout);
        MyListsBinding lists = MyListsBinding.inflate(inflater, null);
        assertTrue(lists.content instanceof RecyclerView && lists.extra instanceof ShimmerFrameLayout);
        MyListsBinding row = MyListsBinding.inflateListItem(inflater, (RecyclerView) lists.content);
        assertTrue(row.extra instanceof MaterialSwitch);
        BottomSheetSeasonEpisodeBinding sheet = BottomSheetSeasonEpisodeBinding.inflate(inflater);
        assertNotNull(sheet.imageView);
        assertEquals(sheet.linearLayout, sheet.chipGroupSeasons.getParent());
    }

    @Test
    public void signInHelperReportsTheServiceRefusal() {
        AtomicReference<Object> result = new AtomicReference<>();
        new MyListsBinding(activity, "client-id").launchSignIn(value -> {
            result.set(value);
            return null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.get() instanceof Exception);
        try {
            new MyListsBinding(activity.getApplicationContext(), "client-id").launchSignIn(value -> null);
            throw new AssertionError("an application context must be refused");
        } catch (Exception expected) {
            assertEquals("Please use Activity Context", expected.getMessage());
        }
    }

    @Test
    public void apiHelperReadsTheReadAccessToken() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("api_read_access_token", "token").commit();
        MyListsBinding api = new MyListsBinding(activity);
        assertEquals("token", api.content);
        assertEquals("token", ((android.content.SharedPreferences) api.extra).getString("api_read_access_token", null));
    }
}
