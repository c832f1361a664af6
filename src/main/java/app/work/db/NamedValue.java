package app.work.db;

public final class NamedValue {
    public final String name;
    public final String value;

    public NamedValue(String name,
                      String value) {
        // Only name goes through this check; value is stored as given.
        z5.t_2.m(name, "name");
        this.name = name;
        this.value = value;
    }
}
