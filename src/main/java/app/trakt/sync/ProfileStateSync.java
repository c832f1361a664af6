/*
 * Pushes the values held in a StateHolder into the DataView of its view holder and asks that view
 * to refresh, doing nothing when no view holder is attached.
 */
package app.trakt.sync;

import java.util.Collections;

import kotlin.ResultKt;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import java.util.Map;

import scopes.CoroutineScope;

import state.StateHolder;

import suspend.SuspendLambda;

import views.DataView;
import views.DataViewHolder;

public final class ProfileStateSync extends SuspendLambda implements Function2 {

    public final StateHolder state;

    public ProfileStateSync(StateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.state = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileStateSync(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Unlike the sibling sync bodies, this returns the body's own result, which is null when
        // no view holder is set.
        return ((ProfileStateSync) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        DataViewHolder viewHolder = (DataViewHolder) state.viewHolder;
        if (viewHolder != null) {
            Map map = (Map) state.values;
            // A null values map becomes an empty map, so the view is given a non-null map in this
            // branch.
            if (map == null) {
                map = Collections.emptyMap();
            }
            DataView view = viewHolder.view;
            view.data = map;
            view.refresh();
            return Unit.INSTANCE;
        }
        return null;
    }
}
