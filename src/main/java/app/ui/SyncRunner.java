package app.ui;

import android.content.Context;

import com.wirelessalien.android.moviedb.full.R;

import java.util.Set;

import app.trakt.sync.SyncResponseHandler;
import dispatch.BackgroundDispatcher;
import http.ParcelReader;
import sync.DbHolder;
import sync.ListSync;

public final class SyncRunner {
    private static final int[] PARTS = {R.string.movie_collection, R.string.show_collection, R.string.movie_watched,
            R.string.show_watched, R.string.history, R.string.rating1, R.string.watchlist, R.string.favourite, R.string.lists};
    private static final String[] PATHS = {"/sync/collection/movies?extended=metadata", "/sync/collection/shows?extended=metadata",
            "/sync/watched/movies", "/sync/watched/shows", "/sync/history?page=1&limit=50", "/sync/ratings", "/sync/watchlist",
            "/sync/favorites", "/users/me/lists"};
    private static final int[] KINDS = {2, 3, 8, 9, 5, 6, 10, 4, 7};

    public final Context context;
    private final Set<String> options;

    public SyncRunner(Context context, Set<String> options) {
        this.context = context;
        this.options = options;
    }

    public void sync() {
        ParcelReader.launch(ParcelReader.newScope(BackgroundDispatcher.INSTANCE), null, null, (scope, continuation) -> WorkStates.run(context, () -> run(scope)), 3);
    }

    public Object run(Object scope) {
        DbHolder holder = new DbHolder(context, this, 17);
        for (int i = 0; i < PARTS.length; i++) {
            if (options.contains(context.getString(PARTS[i]))) {
                holder.enqueue(holder.buildRequest(ListSync.TRAKT + PATHS[i]), new SyncResponseHandler(holder, KINDS[i]));
            }
        }
        holder.finishQueue();
        holder.finishSync();
        if (options.contains(context.getString(R.string.list_items))) {
            new SyncController(context).run(scope);
        }
        if (options.contains(context.getString(R.string.upcoming))) {
            new SyncCoordinator(context).run();
        }
        return null;
    }
}
