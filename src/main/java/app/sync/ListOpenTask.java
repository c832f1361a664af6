package androidx.fragment.app;

import android.content.Context;

import app.episodes.ListOpenCallback;

// The task that opens a Trakt list: SyncTask syncs its items and hands over to the callback. l holds the running sync's job.
public final class f_2 {
    public final Context context;
    public final String listId;
    public final ListOpenCallback callback;
    public volatile Object l;

    public f_2(Context context, String listId, ListOpenCallback callback) {
        this.context = context;
        this.listId = listId;
        this.callback = callback;
    }
}
