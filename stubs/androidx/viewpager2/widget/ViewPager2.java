// Stand-in for AndroidX ViewPager2 (a FrameLayout showing its adapter's first page): only the members this project calls.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2 extends FrameLayout {
    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        removeAllViews();
        RecyclerView.Adapter a = adapter;
        if (a == null || a.getItemCount() == 0) {
            return;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = a.onCreateViewHolder(this, a.getItemViewType(0));
        a.onBindViewHolder(holder, 0);
        addView(holder.itemView);
    }
}
