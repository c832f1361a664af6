/*
 * Queues one request for the user's current watching state on the shared DbHolder and hands the
 * response to a callback supplied by the caller. The body returns Unit right after queuing, so any
 * result reaches the caller only through that callback.
 */
package app.trakt.sync;

import kotlin.ResultKt;

import core.Unit;

import coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import functions.Function2;

import scopes.CoroutineScope;

import suspend.SuspendLambda;

import sync.DbHolder;

public final class WatchingSync extends SuspendLambda implements Function2 {

    public final DbHolder syncHelper;

    public final Function1 callback;

    public WatchingSync(DbHolder dbHolder, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.syncHelper = dbHolder;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WatchingSync(this.syncHelper, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance copies both the holder and the callback, then its body runs at once and
        // its result is dropped.
        WatchingSync sync = (WatchingSync) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        syncHelper.enqueue(syncHelper.buildRequest("https://api.trakt.tv/users/me/watching"), this.callback);
        return Unit.INSTANCE;
    }
}
