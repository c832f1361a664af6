package app.ui;

import android.content.Context;

import app.trakt.sync.UserListIdsSync;
import sync.DbHolder;

public final class SyncController {
    public final Context context;

    public SyncController(Context context) {
        this.context = context;
    }

    public Object run(Object scope) {
        return new UserListIdsSync(new DbHolder(context, this, 18), null).invoke(scope, null);
    }
}
