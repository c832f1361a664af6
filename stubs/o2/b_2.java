// Stand-in for WorkManager's WorkLauncher: only the members this project calls.
package o2;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 {
    public final Set<n2.x_2> running = ConcurrentHashMap.newKeySet();
    public final Map<n2.x_2, Integer> stopReasons = new ConcurrentHashMap<>();

    public void a(n2.x_2 token, int reason) {
        if (running.remove(token)) {
            stopReasons.put(token, reason);
        }
    }
}
