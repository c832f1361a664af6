// Stand-in for AndroidX Lifecycle: only the members this project calls.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_START,
        ON_STOP,
        ON_DESTROY
    }
}
