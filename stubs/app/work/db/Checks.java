// Stand-in for Play services Preconditions (renamed): only the members this project calls.
package app.work.db;

public class Checks {
    public static Object requireValue(Object value) {
        return ParcelHelper.checkNotNull(value);
    }
}
