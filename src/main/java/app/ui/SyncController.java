package app.ui;

import android.content.Context;
import android.database.DatabaseUtils;

import app.trakt.sync.UserListIdsSync;
import sync.DbHolder;

public final class SyncController {
    public final Context context;

    public SyncController(Context context) {
        this.context = context;
    }

    // UserListIdsSync launches one items fetch a list; the databases close once every fetch has answered.
    public Object run(Object scope) {
        DbHolder holder = new DbHolder(context, this, 18);
        int lists = (int) DatabaseUtils.queryNumEntries(holder.database.getReadableDatabase(), "user_lists");
        Object result = new UserListIdsSync(holder, null).invoke(scope, null);
        holder.finishQueue(lists);
        holder.finishSync();
        return result;
    }
}
