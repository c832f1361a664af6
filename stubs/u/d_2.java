// Stand-in for androidx.concurrent AbstractResolvableFuture.Listener: only the members this project calls.
package u;

public final class d_2 {
}
