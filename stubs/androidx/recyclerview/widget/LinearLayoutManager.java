// Stand-in for AndroidX LinearLayoutManager (the RecyclerView stand-in lays out one column): only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
