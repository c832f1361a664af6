// Stand-in for Room InvalidationTracker: only the members this project calls.
package u1;

public final class n_2 {
    public final n.f_2<k_2, l_2> k = new n.f_2<>();
}
