// Stand-in for kotlin CollectionsKt.toList under a renamed name: only the members this project calls.
package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    public static List toList(List list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
