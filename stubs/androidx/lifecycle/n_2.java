// Stand-in for AndroidX Lifecycle Lifecycle.Event: only the members this project calls.
package androidx.lifecycle;

public enum n_2 {
    ON_START,
    ON_STOP,
    ON_DESTROY
}
