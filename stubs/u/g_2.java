// Stand-in for androidx.concurrent AbstractResolvableFuture: only the members this project calls.
package u;

public class g_2 {
}
