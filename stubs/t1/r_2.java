// Stand-in for AndroidX DiffUtil.ItemCallback (obfuscated name; h = same item, g = same contents): only the members this project calls.
package t1;

public abstract class r_2<T> {
    public abstract boolean h(T oldItem, T newItem);

    public abstract boolean g(T oldItem, T newItem);
}
