// Stand-in for AndroidX Activity ActivityResultRegistry: only the members this project calls.
package app.parcel;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public final Map<String, CallbackAndContract> keyToCallback = new HashMap<>();
    public final HashMap<String, Object> pendingResults = new HashMap<>();
    public final Bundle pendingResultsBundle = new Bundle();

    /**
     * Only these three maps are cleared; the library's releaseKey also frees the key's request
     * code and its lifecycle observers.
     */
    public final void releaseKey(String key) {
        keyToCallback.remove(key);
        pendingResults.remove(key);
        pendingResultsBundle.remove(key);
    }
}
