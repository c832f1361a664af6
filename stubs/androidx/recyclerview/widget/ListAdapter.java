// Stand-in for AndroidX ListAdapter (its list differ runs on the calling thread): only the members this project calls.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> diffCallback;
    private List<T> currentList = Collections.emptyList();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    // The same items in the same places rebind only the rows whose contents changed; any other change rebinds all rows.
    public void submitList(List<T> list) {
        List<T> previous = currentList;
        currentList = Collections.unmodifiableList(new ArrayList<>(list));
        boolean sameItems = previous.size() == currentList.size();
        for (int i = 0; sameItems && i < previous.size(); i++) {
            sameItems = diffCallback.areItemsTheSame(previous.get(i), currentList.get(i));
        }
        if (!sameItems) {
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < previous.size(); i++) {
            if (!diffCallback.areContentsTheSame(previous.get(i), currentList.get(i))) {
                notifyItemChanged(i);
            }
        }
    }

    public List<T> getCurrentList() {
        return currentList;
    }

    protected T getItem(int position) {
        return currentList.get(position);
    }

    @Override
    public int getItemCount() {
        return currentList.size();
    }
}
