// Stand-in for Play services Feature: only the members this project calls.
package c3;

public class d_2 {
    public final String name;
    public final long version;

    public d_2(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
