// Stand-in for WorkManager's ConstraintListener: only the members this project calls.
package s2;

public interface c_2 {
    void a(Object state);
}
