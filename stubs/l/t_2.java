// Stand-in for androidx.core FontRequest: only the members this project calls.
package l;

import java.util.List;

public final class t_2 {
    public final String authority;


    public final String query;

    public final List<List<byte[]>> certificates;

    public t_2(String authority, String query, List<List<byte[]>> certificates) {
        this.authority = authority;
        this.query = query;
        this.certificates = certificates;
    }
}
