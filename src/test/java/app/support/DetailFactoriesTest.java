package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import episodes.EpisodeDetailsFragment;
import episodes.EpisodeFragment;
import episodes.ShowDetailsFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailFactoriesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void show(android.app.Fragment fragment) {
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void factoriesPutTheArgumentsTheirFragmentsRead() throws Exception {
        EpisodeFragment episode = CommonUtils.newEpisodeFragment(10, 2, 3);
        show(episode);
        assertEquals(10, episode.showId);
        assertEquals("S2E3", ((TextView) episode.getView()).getText().toString());

        EpisodeDetailsFragment details = CommonUtils.newEpisodeDetailsFragment(new JSONObject("{\"name\":\"Pilot\"}"), "Next");
        show(details);
        assertEquals("Pilot", details.episodeDetails.getString("name"));
        assertEquals("Next", details.labelText);

        ShowDetailsFragment showDetails = CommonUtils.newShowDetailsFragment("{\"name\":\"Lost\",\"title\":\"x\"}", false);
        show(showDetails);
        assertFalse(showDetails.isMovie);
        assertEquals("Lost", showDetails.binding.titleText.getText().toString());
    }
}
