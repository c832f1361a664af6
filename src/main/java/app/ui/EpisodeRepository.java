/*
 * Builds a status map for one show and season. Each episode gets a three-flag status from an
 * EpisodeStatusCoroutine that is given this repository and that episode, and the map is keyed by
 * episode number.
 */
package app.ui;

import android.content.Context;

import com.wirelessalien.android.moviedb.data.Episode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

import dispatch.BackgroundDispatcher;
import z5.t_2;

public final class EpisodeRepository {
    public final Context context;
    public final int showId;
    public final int seasonNumber;

    public EpisodeRepository(Context context, int showId, int seasonNumber) {
        this.context = context;
        this.showId = showId;
        this.seasonNumber = seasonNumber;
    }

    public Map<Integer, Triple<Boolean, Boolean, Boolean>> loadEpisodeStatus(List<Episode> episodes) {
        // LinkedHashMap keeps the order of the input episodes. A repeated episode number keeps its
        // first position but takes the later status.
        Map<Integer, Triple<Boolean, Boolean, Boolean>> statuses = new LinkedHashMap<>();
        for (Episode episode : episodes) {
            // The cast is unchecked; a result of another type fails only where a flag is read.
            statuses.put(episode.getEpisodeNumber(), (Triple<Boolean, Boolean, Boolean>) t_2.withContext(BackgroundDispatcher.INSTANCE, new EpisodeStatusCoroutine(this, episode, null), null));
        }
        return statuses;
    }
}
