package app.parcel;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.wirelessalien.android.moviedb.data.Episode;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import season.SeasonDetails;

@RunWith(RobolectricTestRunner.class)
public class DetailParseSeasonTest {
    private static final String SEASON = "{\"name\":\"Season 1\",\"overview\":\"o\",\"poster_path\":\"/p.jpg\",\"vote_average\":7.5,"
            + "\"episodes\":[{\"id\":11,\"air_date\":\"2020-01-01\",\"episode_number\":1,\"name\":\"Pilot\",\"overview\":\"first\","
            + "\"runtime\":42,\"still_path\":\"/s.jpg\",\"vote_average\":8.1},\"junk\",{\"id\":12}]}";

    @Test
    public void parsesSeasonAndNamesSeasonZeroSpecials() throws Exception {
        SeasonDetails season = IntentSenderRequestBuilder.parseSeason(new IntentSenderRequestBuilder(1, 1, RuntimeEnvironment.getApplication()), new JSONObject(SEASON));
        assertEquals("Season 1", season.getName());
        assertEquals(7.5, season.getVoteAverage(), 0);
        assertEquals(2, season.getEpisodes().size());
        assertEquals(new Episode(11, "2020-01-01", 1, "Pilot", "first", 42, "/s.jpg", 8.1), season.getEpisodes().get(0));
        assertEquals(new Episode(12, "", 0, "", "", 0, "", 0.0), season.getEpisodes().get(1));
        SeasonDetails specials = IntentSenderRequestBuilder.parseSeason(new IntentSenderRequestBuilder(0, 0, RuntimeEnvironment.getApplication()), new JSONObject("{\"name\":\"Season 0\"}"));
        assertEquals("Specials", specials.getName());
        assertEquals(0, specials.getEpisodes().size());
    }
}
