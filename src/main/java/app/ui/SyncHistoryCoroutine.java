/*
 * Adds an episode to, or removes it from, a remote watch history. It builds a sync request body
 * and passes it, with the matching endpoint, to ShowHistoryRepository.syncHistory. The episode id,
 * item id and show title come from showData. The show, season, list id and timestamp come from the
 * constructor.
 */
package app.ui;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.detail.binding.BottomSheetSeasonEpisodeBinding;

/**
 * A coroutine that adds an episode to the synced history or removes it from there.
 *
 * @param showId The ID of the show.
 * @param seasonNumber The season number.
 * @param showData The data of the show.
 * @param removeFromHistory Whether to remove the episode from the history.
 * @param currentDateTime The current date and time.
 */
public final class SyncHistoryCoroutine extends u7.h_2 implements a8.p_2 {

    public final int showId;
    public final boolean removeFromHistory;
    public final int seasonNumber;
    public final JSONObject showData;

    public final int listId;

    public final ShowHistoryRepository host;

    public final String currentDateTime;

    public SyncHistoryCoroutine(ShowHistoryRepository showHistoryRepository, int showId, int seasonNumber, JSONObject showData, boolean removeFromHistory, int listId, String currentDateTime, s7.f_2 continuation) {
        super(2, continuation);

        this.host = showHistoryRepository;
        this.showId = showId;
        this.seasonNumber = seasonNumber;
        this.showData = showData;
        this.removeFromHistory = removeFromHistory;
        this.listId = listId;
        this.currentDateTime = currentDateTime;
    }

    @Override

    public final Object invoke(Object obj, Object obj2) {
        // The result of l is dropped, and invoke returns the same constant that l ends with.
        SyncHistoryCoroutine synchistory = (SyncHistoryCoroutine) j((h8.y_2) obj, (s7.f_2) obj2);
        o7.i_2 unit = o7.i_2.a;
        synchistory.l(unit);
        return unit;
    }

    @Override

    public final s7.f_2 j(Object obj, s7.f_2 continuation) {
        // The copy carries every field, so only the continuation differs from this instance.
        return new SyncHistoryCoroutine(this.host, this.showId, this.seasonNumber, this.showData, this.removeFromHistory, this.listId, this.currentDateTime, continuation);
    }

    @Override

    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        // optInt gives 0 when the episode id key is absent, and that 0 is passed into the body.
        int episodeTraktId = showData.optInt("episode_trakt_id");

        JSONObject buildSyncBody = ShowHistoryRepository.buildSyncBody(host, showId, seasonNumber, episodeTraktId);
        ShowHistoryRepository episodeRepository = host;
        // true removes the episode from the history, and false adds it.
        String endpoint = removeFromHistory ? "sync/history/remove" : "sync/history";
        BottomSheetSeasonEpisodeBinding dynamicLayoutBinding = host.binding;
        // Throws NullPointerException when the repository has no binding, before any sync call is
        // made.
        Objects.requireNonNull(dynamicLayoutBinding);
        // The item id likewise falls back to 0 when it is missing.
        int optInt = showData.optInt("id");
        int i = listId;
        String optString = showData.optString("show_title");
        Intrinsics.checkNotNullExpressionValue(optString, "showData.optString(\"show_title\")");
        ShowHistoryRepository.syncHistory(episodeRepository, buildSyncBody, endpoint, dynamicLayoutBinding, optInt, i, optString, showId, seasonNumber, currentDateTime);
        return o7.i_2.a;
    }
}
