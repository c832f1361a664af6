// Stand-in for google-http-client Preconditions: only the members this project calls.
package checks;

public class Checks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
