// Stand-in for kotlinx.coroutines DefaultScheduler under its renamed name: only the members this project calls.
package app.scheduling;

public final class DefaultDispatcher extends n8.e_2 {
}
