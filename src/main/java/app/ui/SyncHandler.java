/*
 * Runs the full Trakt sync on the background dispatcher inside WorkStates.run, so the sync state
 * is 2 while it runs and 3 afterwards. run goes through FullSync, then the list items, then the
 * calendars, in that order. It returns the coordinator's result.
 */
package app.ui;

import android.content.Context;

import app.trakt.sync.FullSync;
import dispatch.BackgroundDispatcher;
import app.runtime.CoroutineBuilders;
import sync.DbHolder;

public final class SyncHandler {
    public final Context context;

    public SyncHandler(Context context) {
        this.context = context;
    }

    public void sync() {
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(BackgroundDispatcher.INSTANCE), null, null, (scope, continuation) -> WorkStates.run(context, () -> run(scope)), 3);
    }

    public Object run(Object scope) {
        new FullSync(new DbHolder(context, this, 16), null).invoke(scope, null);
        new SyncController(context).run(scope);
        return new SyncCoordinator(context).run();
    }
}
