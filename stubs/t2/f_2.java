// Stand-in for WorkManager's ConstraintTracker: only the members this project calls.
package t2;

public class f_2 {
    public volatile Object e;

    public f_2(Object initialState) {
        this.e = initialState;
    }
}
