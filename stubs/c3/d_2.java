// Stand-in for Play services Feature: only the members this project calls.
package c3;

public class d_2 {
    public d_2(String name, long version) {
    }
}
