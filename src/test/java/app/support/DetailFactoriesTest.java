package app.support;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Fragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailFactoriesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private <T extends Fragment> T show(T fragment) {
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void factoriesPutTheArgumentsTheirFragmentsRead() throws Exception {
        assertEquals(10, show(CommonUtils.newEpisodeFragment(10, 2, 3)).showId);
        assertEquals(3, CommonUtils.newEpisodeFragment(10, 2, 3).getArguments().getInt("arg_episode_number"));
        assertEquals("Pilot", show(CommonUtils.newEpisodeDetailsFragment(new JSONObject("{\"name\":\"Pilot\"}"), "Next")).episodeDetails.getString("name"));
        assertEquals("Lost", show(CommonUtils.newShowDetailsFragment("{\"name\":\"Lost\",\"title\":\"x\"}", false)).binding.titleText.getText().toString());
    }
}
