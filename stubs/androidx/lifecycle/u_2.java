// Stand-in for AndroidX Lifecycle LifecycleEventObserver: only the members this project calls.
package androidx.lifecycle;

public interface u_2 {
    void a(w_2 source, n_2 event);
}
