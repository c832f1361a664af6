// Stand-in for AndroidX arch SafeIterableMap: only the members this project calls.
package n;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class f_2<K, V> implements Iterable<Map.Entry<K, V>> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    public synchronized V putIfAbsent(K key, V value) {
        return map.putIfAbsent(key, value);
    }

    @Override
    public synchronized Iterator<Map.Entry<K, V>> iterator() {
        return new e_2<>(new ArrayList<>(map.entrySet()));
    }
}
