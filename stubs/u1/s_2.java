// Stand-in for Room MultiInstanceInvalidationClient: only the members this project calls.
package u1;

public final class s_2 {
    public final n_2 b;

    public s_2(n_2 tracker) {
        this.b = tracker;
    }
}
