// Stand-in for the cancellation marker of AndroidX's AbstractFuture: only the members this project calls.
package x2;

public final class a_2 {
    a_2() {
    }
}
