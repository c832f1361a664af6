// Stand-in for OkHttp's DiskLruCache.Editor: only the members this project calls.
package s8;

public final class f_2 {
    private final k_2 cache;
    private final String key;

    f_2(k_2 cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    public void c() {
        if (cache.editors.get(key) == this) {
            cache.editors.remove(key);
        }
    }
}
