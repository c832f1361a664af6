// Stand-in for AndroidX Lifecycle LifecycleOwner (obfuscated name): only the members this project calls.
package androidx.lifecycle;

public interface w_2 extends LifecycleOwner {
}
