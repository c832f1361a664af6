// Stand-in for Room's RoomSQLiteQuery: only the members this project calls.
package u1;

public class a0_2 {
    public final String sql;
    public Object[] args;

    private a0_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /**
     * Always allocates a new query, while Room reuses pooled ones.
     */
    public static a0_2 a(String sql, int argCount) {
        return new a0_2(sql, argCount);
    }

    public void J(int index) {
        args[index - 1] = null;
    }

    public void K(String value, int index) {
        args[index - 1] = value;
    }

    public void b() {
        args = new Object[0];
    }
}
