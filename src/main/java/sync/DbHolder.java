/*
 * A ListSync that adds nothing, passing its arguments straight through.
 */
package sync;

import android.content.Context;

public class DbHolder extends ListSync {
    public DbHolder(Context context, Object noticeTarget, int noticeTag) {
        super(context, noticeTarget, noticeTag);
    }
}
