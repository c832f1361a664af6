/*
 * A single Robolectric test checks the watching-status card against a MockWebServer that answers
 * three requests in order: an episode, a movie, and then an empty 204. The trakt_host preference
 * points the fragment at that server. Each loop pass replaces the fragment, so its request
 * consumes the next queued response.
 */
package app.episodes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.trakt.sync.TraktSyncTest;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class TraktWatchingTest {
    @Test
    public void watchingCardShowsEpisodeOrMovieAndHidesWhenNothingIsWatched() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"type\":\"episode\",\"episode\":{\"season\":2,\"number\":5,\"title\":\"Lost\"},\"show\":{\"title\":\"Dark\"}}"));
        server.enqueue(new MockResponse().setBody("{\"type\":\"movie\",\"movie\":{\"title\":\"Heat\",\"year\":1995}}"));
        server.enqueue(new MockResponse().setResponseCode(204));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The trailing slash is stripped so that the fragment's own path joins to the host as
        // /users/me/watching.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("trakt_host", server.url("").toString().replaceAll("/$", "")).commit();
        // Each entry is title, subtitle and container visibility joined by "|"; 0 is View.VISIBLE
        // and 8 is View.GONE, so the 204 case hides the card and leaves both texts empty.
        String[] expected = {"Dark|S2E5: Lost|0", "Heat (1995)||0", "||8"};
        for (String card : expected) {
            WatchingStatusFragment fragment = new WatchingStatusFragment();
            activity.getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
            FragmentWatchingStatusBinding binding = fragment.binding;
            // The container is forced visible first so the wait below can notice it being hidden.
            binding.container.setVisibility(View.VISIBLE);
            assertEquals("/users/me/watching", server.takeRequest().getPath());
            // Stops once the card is either hidden or has a title, which covers all three
            // responses.
            TraktSyncTest.await(() -> binding.container.getVisibility() != View.VISIBLE || binding.titleText.length() > 0);
            assertEquals(card, binding.titleText.getText() + "|" + binding.subtitleText.getText() + "|" + binding.container.getVisibility());
        }
        server.shutdown();
    }
}
