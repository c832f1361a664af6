// Stand-in for Play services Preconditions (renamed): only the members this project calls.
package app.work.db;

public class Checks {
    public static Object requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
