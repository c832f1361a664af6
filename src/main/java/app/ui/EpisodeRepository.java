package app.ui;

import android.content.Context;

import com.wirelessalien.android.moviedb.data.Episode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    public Map<Integer, o7.g_2> loadEpisodeStatus(List<Episode> episodes) {
        Map<Integer, o7.g_2> statuses = new LinkedHashMap<>();
        for (Episode episode : episodes) {
            statuses.put(episode.getEpisodeNumber(), (o7.g_2) t_2.withContext(BackgroundDispatcher.INSTANCE, new EpisodeStatusCoroutine(this, episode, null), null));
        }
        return statuses;
    }
}
