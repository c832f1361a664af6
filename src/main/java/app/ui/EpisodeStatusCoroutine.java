/*
 * Checks whether one episode of a show appears in the local collection, watchlist and rating
 * tables, and returns the answers as a Triple of Booleans. The show id and season come from the
 * EpisodeRepository, and the episode number from the Episode. invoke builds a fresh instance
 * through j and runs l. l opens a CacheDatabase, runs three queries and closes the database on
 * both success and failure.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.wirelessalien.android.moviedb.data.Episode;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.jdk7.AutoCloseableKt;

import app.export.CacheDatabase;

/**
 * A coroutine to query the database for the status of an Episode.
 *
 * This class is used to check whether an episode is in the collection, watchlist, or rated in the database.
 */
public final class EpisodeStatusCoroutine extends u7.h_2 implements a8.p_2 {

    public final Episode episode;

    public final EpisodeRepository repository;

    public EpisodeStatusCoroutine(EpisodeRepository episodeRepository, Episode episode, s7.f_2 continuation) {
        super(2, continuation);
        this.repository = episodeRepository;
        this.episode = episode;
    }

    /**
     * Each invoke works on a new copy bound to the passed continuation, so this instance's fields
     * are only read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EpisodeStatusCoroutine episodeStatusCoroutine = (EpisodeStatusCoroutine) j((h8.y_2) obj, (s7.f_2) obj2);
        o7.i_2 unit = o7.i_2.a;
        return episodeStatusCoroutine.l(unit);
    }

    @Override
    public final s7.f_2 j(Object obj, s7.f_2 continuation) {
        return new EpisodeStatusCoroutine(repository, episode, continuation);
    }

    @Override
    public final Object l(Object obj) {
        // Rethrows if the value passed in holds a failure, before any database work starts.
        ResultKt.throwOnFailure(obj);
        Context context = repository.context;
        SQLiteOpenHelper cacheDatabase = new CacheDatabase(context);
        Triple<Boolean, Boolean, Boolean> episodeStatus;
        try {
            int showId = repository.showId;
            int seasonNumber = repository.seasonNumber;
            // Each query only checks for a matching row, and moveToFirst is true when at least one
            // exists. For show 10, season 2, episode 5 the arguments are "10", "2", "5". The
            // collection table keys the show by tmdb, and the other two tables by show_tmdb.
            Cursor cursor = cacheDatabase.getReadableDatabase().rawQuery("SELECT 1 FROM collection WHERE tmdb = ? AND season = ? AND number = ?", new String[]{String.valueOf(showId), String.valueOf(seasonNumber), String.valueOf(episode.getEpisodeNumber())});
            Boolean valueOf = cursor.moveToFirst();
            cursor.close();
            Cursor cursor2 = cacheDatabase.getReadableDatabase().rawQuery("SELECT 1 FROM watchlist WHERE show_tmdb = ? AND season = ? AND number = ?", new String[]{String.valueOf(showId), String.valueOf(seasonNumber), String.valueOf(episode.getEpisodeNumber())});
            Boolean valueOf2 = cursor2.moveToFirst();
            cursor2.close();
            Cursor cursor3 = cacheDatabase.getReadableDatabase().rawQuery("SELECT 1 FROM rating WHERE show_tmdb = ? AND season = ? AND number = ?", new String[]{String.valueOf(showId), String.valueOf(seasonNumber), String.valueOf(episode.getEpisodeNumber())});
            Boolean valueOf3 = cursor3.moveToFirst();
            cursor3.close();
            // The order is collection, watchlist, rating.
            episodeStatus = new Triple<>(valueOf, valueOf2, valueOf3);
        } catch (Throwable e) {
            // Close the database, keeping the failure as the primary error.
            AutoCloseableKt.closeFinally(cacheDatabase, e);
            // sneakyThrow never returns, so this throw only satisfies the compiler, and the
            // original throwable reaches the caller unchanged.
            throw sneakyThrow(e);
        }
        AutoCloseableKt.closeFinally(cacheDatabase, null);
        return episodeStatus;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
