/*
 * Reads every trakt_id from the user_lists table of the holder's cache database and starts a
 * separate ListItemsSync coroutine for each, on a scope over the background dispatcher. The
 * launches are not awaited. The body returns once the cursor has been walked and closed, while the
 * item fetches may still be running.
 */
package app.trakt.sync;

import android.database.Cursor;

import kotlin.ResultKt;

import core.Unit;

import coroutines.Continuation;

import app.export.CacheDatabase;

import dispatch.BackgroundDispatcher;

import functions.Function2;

import app.runtime.CoroutineBuilders;

import scopes.CoroutineScope;

import suspend.SuspendLambda;

import sync.DbHolder;

public final class UserListIdsSync extends SuspendLambda implements Function2 {

    public final DbHolder syncHelper;

    public UserListIdsSync(DbHolder dbHolder, Continuation continuation) {
        super(2, continuation);
        this.syncHelper = dbHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserListIdsSync(this.syncHelper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        UserListIdsSync sync = (UserListIdsSync) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        Cursor cursor = ((CacheDatabase) syncHelper.database).getReadableDatabase().query("user_lists", new String[]{"trakt_id"}, null, null, null, null, null);
        // moveToFirst is false for an empty table, so no coroutine is launched and the cursor is
        // still closed below.
        if (cursor.moveToFirst()) {
            do {
                int traktId = cursor.getInt(cursor.getColumnIndexOrThrow("trakt_id"));
                // Converts the integer id to its decimal text, e.g. 1234 becomes "1234", which
                // ListItemsSync places in the request path.
                String listId = String.valueOf(traktId);
                int defaultMask = 3;
                // Fetch the items of each list in its own coroutine.
                CoroutineBuilders.launch(CoroutineBuilders.scopeOf(BackgroundDispatcher.INSTANCE), null, null, new ListItemsSync(syncHelper, listId, null), defaultMask);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return Unit.INSTANCE;
    }
}
