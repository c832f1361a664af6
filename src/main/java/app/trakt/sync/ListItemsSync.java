/*
 * Coroutine body that fetches the items of one user list: it builds the list's items URL from
 * listId and queues it on the shared DbHolder with a DetailCallback given the same holder, an
 * integer code and the list id.
 */
package app.trakt.sync;

import app.movies.DetailCallback;

import kotlin.ResultKt;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import scopes.CoroutineScope;

import suspend.SuspendLambda;

import sync.DbHolder;

public final class ListItemsSync extends SuspendLambda implements Function2 {

    public final DbHolder syncHelper;

    public final String listId;

    public ListItemsSync(DbHolder dbHolder, String listId, Continuation continuation) {
        super(2, continuation);
        this.syncHelper = dbHolder;
        this.listId = listId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListItemsSync(this.syncHelper, this.listId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ListItemsSync sync = (ListItemsSync) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);


        // The id sits between the lists path and the trailing items segment, e.g. id 42 gives a
        // path ending in 42/items/; a null id would be written as the text "null" by string
        // concatenation.
        String str = "https://api.trakt.tv/users/me/lists/" + this.listId + "/items/";
        syncHelper.enqueue(syncHelper.buildRequest(str), new DetailCallback(syncHelper, 7, this.listId));
        return Unit.INSTANCE;
    }
}
