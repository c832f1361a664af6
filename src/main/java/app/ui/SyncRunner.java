/*
 * Runs a Trakt sync limited to the parts picked in options, which holds the dialog's label
 * strings. A DbHolder subclass drops every FullSync request whose handler kind maps to an unpicked
 * label. List items and upcoming are run separately when their labels are present.
 */
package app.ui;

import android.content.Context;

import com.wirelessalien.android.moviedb.full.R;

import java.util.Set;

import app.trakt.sync.FullSync;
import app.trakt.sync.SyncResponseHandler;
import dispatch.BackgroundDispatcher;
import app.runtime.CoroutineBuilders;
import kotlin.jvm.functions.Function1;
import okhttp3.Request;
import sync.DbHolder;

public final class SyncRunner {
    // The refresh dialog's parts and the SyncResponseHandler kind of each; FullSync holds their endpoints.
    public static final int[] PARTS = {R.string.movie_collection, R.string.show_collection, R.string.movie_watched,
            R.string.show_watched, R.string.history, R.string.rating1, R.string.watchlist, R.string.favourite, R.string.lists};
    /**
     * KINDS[i] is the handler kind of PARTS[i]; the two arrays must keep the same length and
     * order.
     */
    private static final int[] KINDS = {2, 3, 8, 9, 5, 6, 10, 4, 7};

    public final Context context;
    private final Set<String> options;

    public SyncRunner(Context context, Set<String> options) {
        this.context = context;
        this.options = options;
    }

    public void sync() {
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(BackgroundDispatcher.INSTANCE), null, null, (scope, continuation) -> WorkStates.run(context, () -> run(scope)), 3);
    }

    public Object run(Object scope) {
        // FullSync's requests, of which only the chosen parts are sent.
        DbHolder holder = new DbHolder(context, this, 17) {
            @Override
            public void enqueue(Request request, Function1<? super String, ?> callback) {
                // This assumes FullSync enqueues only SyncResponseHandler callbacks; any other
                // callback fails the cast.
                if (chosen(((SyncResponseHandler) callback).getKind())) {
                    super.enqueue(request, callback);
                }
            }
        };
        new FullSync(holder, null).invoke(scope, null);
        if (options.contains(context.getString(R.string.list_items))) {
            new SyncController(context).run(scope);
        }
        if (options.contains(context.getString(R.string.upcoming))) {
            new SyncCoordinator(context).run();
        }
        return null;
    }

    /**
     * For example, kind 5 sits at index 4, so it is sent only if options contains the text of
     * R.string.history. A kind not in KINDS is dropped.
     */
    private boolean chosen(int kind) {
        for (int i = 0; i < PARTS.length; i++) {
            if (KINDS[i] == kind) {
                return options.contains(context.getString(PARTS[i]));
            }
        }
        return false;
    }
}
