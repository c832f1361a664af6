// Stand-in for AndroidX DiffUtil: only the members this project calls.
package androidx.recyclerview.widget;

public final class DiffUtil {
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);
    }
}
