/*
 * Opens a show's DetailActivity and checks that its show-details click opens a ShowDetailsFragment
 * titled from the passed JSON. It then seeds a show with cached episode numbers and checks that
 * long-clicking its Up Next row opens an EpisodeFragment for that show, season and episode.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.wirelessalien.android.moviedb.activity.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.episodes.EpisodesUpNextTestKt;
import app.episodes.WatchListFragment;
import app.export.DbHelper;
import episodes.EpisodeFragment;
import episodes.ShowDetailsFragment;

// The factories' fragments as the screens open them (the sheet's episode details: TraktEpisodeTest).
@RunWith(RobolectricTestRunner.class)
public class DetailFactoriesTest {
    @Test
    public void showDetailsAndUpNextRowsOpenTheFactoriesFragments() {
        // The host is set before the activity is built, so its requests go to a local port instead
        // of the real service.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("tmdb_host", "http://localhost:1/3").commit();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("isMovie", false)
                .putExtra("movieObject", "{\"id\":10,\"name\":\"Lost\",\"title\":\"x\"}")).setup().get();
        detail.binding.showDetails.performClick();
        // The click only queues the fragment transaction, so it is run here before the fragment is
        // looked up.
        detail.getFragmentManager().executePendingTransactions();
        assertEquals("Lost", ((ShowDetailsFragment) detail.getFragmentManager().findFragmentById(android.R.id.content)).binding.titleText.getText().toString());

        ContentValues show = new ContentValues();
        show.put("movie_id", 10);
        show.put("title", "Lost");
        show.put("movie", 0);
        show.put("watched", 2);
        // The show row and its cached episode numbers give the Up Next list an entry to display.
        detail.database.insert("movies", null, show);
        detail.databaseHelper.cacheEpisodeNumbers("tmdb", 10, 2, List.of(3));
        WatchListFragment upNext = EpisodesUpNextTestKt.attach(new WatchListFragment());
        Activity host = upNext.getActivity();
        // The list fills asynchronously, so the long-click waits until watchItems is non-empty.
        EpisodesUpNextTestKt.waitUntil(() -> !upNext.watchItems().isEmpty());
        upNext.binding.getWatchList().getChildAt(0).performLongClick();
        host.getFragmentManager().executePendingTransactions();
        EpisodeFragment episode = (EpisodeFragment) host.getFragmentManager().findFragmentById(android.R.id.content);
        // Expects show 10, season 2 and episode 3, the values passed to cacheEpisodeNumbers.
        assertEquals("10 2 3", episode.showId + " " + episode.seasonNumber + " " + episode.episodeNumber);
    }
}
