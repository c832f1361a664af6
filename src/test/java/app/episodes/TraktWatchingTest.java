package app.episodes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class TraktWatchingTest {
    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    WatchingStatusFragment show(MockResponse response) throws Exception {
        server.enqueue(response);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("trakt_host", server.url("/").toString().replaceAll("/$", "")).commit();
        WatchingStatusFragment fragment = new WatchingStatusFragment();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.binding.container.setVisibility(View.VISIBLE);
        assertEquals("/users/me/watching", server.takeRequest().getPath());
        for (int i = 0; i < 300 && fragment.binding.container.getVisibility() == View.VISIBLE
                && fragment.binding.titleText.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return fragment;
    }

    @Test
    public void episodeCardShowsShowAndEpisode() throws Exception {
        WatchingStatusFragment fragment = show(new MockResponse().setBody("{\"type\":\"episode\",\"episode\":{\"season\":2,\"number\":5,\"title\":\"Lost\"},\"show\":{\"title\":\"Dark\"}}"));
        assertEquals(View.VISIBLE, fragment.binding.container.getVisibility());
        assertEquals("Dark", fragment.binding.titleText.getText().toString());
        assertEquals("S2E5: Lost", fragment.binding.subtitleText.getText().toString());
    }

    @Test
    public void movieCardShowsTitleAndYear() throws Exception {
        WatchingStatusFragment fragment = show(new MockResponse().setBody("{\"type\":\"movie\",\"movie\":{\"title\":\"Heat\",\"year\":1995}}"));
        assertEquals("Heat (1995)", fragment.binding.titleText.getText().toString());
        assertEquals("", fragment.binding.subtitleText.getText().toString());
    }

    @Test
    public void nothingWatchedHidesTheCard() throws Exception {
        WatchingStatusFragment fragment = show(new MockResponse().setResponseCode(204));
        assertEquals(View.GONE, fragment.binding.container.getVisibility());
    }
}
