// Stand-in for kotlin ArraysKt (joinToString): only the members this project calls.
package p7;

import kotlin.collections.ArraysKt;

public final class j_2 {
    public static String a1(Object[] items, String separator, int mask) {
        return ArraysKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
