// Stand-in for AndroidX ViewPager2 (a FrameLayout showing its adapter's current page): only the members this project calls.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2 extends FrameLayout {
    private RecyclerView.Adapter<?> adapter;
    private int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showPage();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter != null && item >= 0 && item < adapter.getItemCount()) {
            currentItem = item;
            showPage();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showPage() {
        removeAllViews();
        RecyclerView.Adapter a = adapter;
        if (a == null || a.getItemCount() == 0) {
            return;
        }
        t1.t1_2 holder = a.onCreateViewHolder(this, a.getItemViewType(currentItem));
        a.onBindViewHolder(holder, currentItem);
        addView(holder.itemView);
    }
}
