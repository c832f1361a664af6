// Stand-in for Room's observer wrapper: only the members this project calls.
package u1;

import java.util.HashSet;
import java.util.Set;

public final class l_2 {
    private final k_2 observer;

    public l_2(k_2 observer) {
        this.observer = observer;
    }

    public void b(String[] tableNames) {
        Set<String> invalidated = new HashSet<>();
        for (String name : tableNames) {
            for (String table : observer.tables) {
                if (table.equalsIgnoreCase(name)) {
                    invalidated.add(table);
                }
            }
        }
        if (!invalidated.isEmpty()) {
            observer.c(invalidated);
        }
    }
}
