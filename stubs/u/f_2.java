// Stand-in for androidx.concurrent AbstractResolvableFuture.Waiter: only the members this project calls.
package u;

public final class f_2 {
}
