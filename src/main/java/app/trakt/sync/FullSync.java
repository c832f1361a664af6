/*
 * Runs one full pass of remote sync as a coroutine body. It queues nine GET requests through a
 * shared DbHolder, pairing each with a SyncResponseHandler built from the same holder and an
 * integer code. It then tells the holder that the queue and the sync are finished. The enqueue,
 * finishQueue and finishSync calls run straight through with no suspension points, so the body
 * completes in one step.
 */
package app.trakt.sync;

import kotlin.ResultKt;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import scopes.CoroutineScope;

import suspend.SuspendLambda;

import sync.DbHolder;

public final class FullSync extends SuspendLambda implements Function2 {

    public final DbHolder syncHelper;

    public FullSync(DbHolder dbHolder, Continuation continuation) {
        super(2, continuation);
        this.syncHelper = dbHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FullSync(this.syncHelper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance tied to the given continuation and runs its body at once; the
        // body's result is dropped and Unit is returned instead.
        FullSync sync = (FullSync) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with is a failure, so no request is queued after an
        // error.
        ResultKt.throwOnFailure(obj);
        syncHelper.enqueue(syncHelper.buildRequest("https://api.trakt.tv/sync/collection/movies?extended=metadata"), new SyncResponseHandler(syncHelper, 2));
        syncHelper.enqueue(syncHelper.buildRequest("https://api.trakt.tv/sync/collection/shows?extended=metadata"), new SyncResponseHandler(syncHelper, 3));
        syncHelper.enqueue(syncHelper.buildRequest("https://api.trakt.tv/sync/watched/movies"), new SyncResponseHandler(syncHelper, 8));
        syncHelper.enqueue(syncHelper.buildRequest("https://api.trakt.tv/sync/watched/shows"), new SyncResponseHandler(syncHelper, 9));
        syncHelper.enqueue(syncHelper.buildRequest("https://api.trakt.tv/sync/history?page=1&limit=50"), new SyncResponseHandler(syncHelper, 5));
        syncHelper.enqueue(syncHelper.buildRequest("https://api.trakt.tv/sync/ratings"), new SyncResponseHandler(syncHelper, 6));
        syncHelper.enqueue(syncHelper.buildRequest("https://api.trakt.tv/sync/watchlist"), new SyncResponseHandler(syncHelper, 10));
        syncHelper.enqueue(syncHelper.buildRequest("https://api.trakt.tv/sync/favorites"), new SyncResponseHandler(syncHelper, 4));
        syncHelper.enqueue(syncHelper.buildRequest("https://api.trakt.tv/users/me/lists"), new SyncResponseHandler(syncHelper, 7));
        // finishQueue comes before finishSync, and both run only after every enqueue call above
        // has returned, so new requests belong above these two calls.
        syncHelper.finishQueue();
        syncHelper.finishSync();
        return Unit.INSTANCE;
    }
}
