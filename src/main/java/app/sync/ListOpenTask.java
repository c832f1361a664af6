package app.sync;

import android.content.Context;

import app.episodes.ListOpenCallback;

// The task that opens a Trakt list: SyncTask syncs its items and hands over to the callback. cancelHandler cancels the running sync's job.
public final class ListOpenTask {
    public final Context context;
    public final String listId;
    public final ListOpenCallback callback;
    public volatile Object cancelHandler;

    public ListOpenTask(Context context, String listId, ListOpenCallback callback) {
        this.context = context;
        this.listId = listId;
        this.callback = callback;
    }
}
