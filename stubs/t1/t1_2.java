// Stand-in for AndroidX RecyclerView.ViewHolder (obfuscated name): only the members this project calls.
package t1;

import android.view.View;

public class t1_2 {
    public final View itemView;

    public t1_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
