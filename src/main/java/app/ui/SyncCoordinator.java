/*
 * Queues the two Trakt calendar requests on one DbHolder, shows with handler kind 0 and movies
 * with kind 1, then finishes the queue and the sync. It returns null.
 */
package app.ui;

import android.content.Context;

import app.trakt.sync.SyncResponseHandler;
import sync.DbHolder;
import sync.ListSync;

public final class SyncCoordinator {
    public final Context context;

    public SyncCoordinator(Context context) {
        this.context = context;
    }

    public Object run() {
        DbHolder holder = new DbHolder(context, this, 19);
        holder.enqueue(holder.buildRequest(ListSync.TRAKT + "/calendars/my/shows"), new SyncResponseHandler(holder, 0));
        holder.enqueue(holder.buildRequest(ListSync.TRAKT + "/calendars/my/movies"), new SyncResponseHandler(holder, 1));
        // finishQueue runs before finishSync, the same order SyncController uses.
        holder.finishQueue();
        holder.finishSync();
        return null;
    }
}
