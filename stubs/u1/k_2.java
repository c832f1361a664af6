// Stand-in for Room InvalidationTracker.Observer: only the members this project calls.
package u1;

import java.util.Set;

public abstract class k_2 {
    public final String[] tables;

    public k_2(String... tables) {
        this.tables = tables;
    }

    public boolean a() {
        return false;
    }

    public abstract void c(Set<String> tables);
}
