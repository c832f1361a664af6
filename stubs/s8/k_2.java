// Stand-in for OkHttp's DiskLruCache (journal error flag and open editors): only the members this project calls.
package s8;

import java.util.HashMap;
import java.util.Map;

public class k_2 {
    public boolean q;
    final Map<String, f_2> editors = new HashMap<>();

    public synchronized f_2 edit(String key) {
        if (editors.containsKey(key)) {
            return null;
        }
        f_2 editor = new f_2(this, key);
        editors.put(key, editor);
        return editor;
    }

    public synchronized boolean isEditing(String key) {
        return editors.containsKey(key);
    }
}
