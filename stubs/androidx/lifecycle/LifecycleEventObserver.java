// Stand-in for AndroidX Lifecycle LifecycleEventObserver: only the members this project calls.
package androidx.lifecycle;

public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
