// Stand-in for androidx.core Preconditions: only the members this project calls.
package v2;

public final class f_2 {
    public static Object p(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
