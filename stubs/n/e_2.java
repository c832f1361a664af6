// Stand-in for AndroidX arch SafeIterableMap iterator: only the members this project calls.
package n;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Walks a fixed list, unlike AndroidX SafeIterableMap iterators, which skip entries removed from
 * the map mid-iteration.
 */
public final class e_2<K, V> implements Iterator<Map.Entry<K, V>> {
    private final List<Map.Entry<K, V>> entries;
    private int next;

    e_2(List<Map.Entry<K, V>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return next < entries.size();
    }

    @Override
    public Map.Entry<K, V> next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return entries.get(next++);
    }
}
