// Stand-in for emoji2 FontRequestEmojiCompatConfig's FontRequestMetadataLoader: only the members this project calls.
package e1;

import android.content.Context;

public final class y_2 {
    public final l.t_2 request;

    public y_2(Context context, l.t_2 request) {
        this.request = request;
    }
}
