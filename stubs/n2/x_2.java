// Stand-in for WorkManager's StartStopToken: only the members this project calls.
package n2;

public final class x_2 {
}
