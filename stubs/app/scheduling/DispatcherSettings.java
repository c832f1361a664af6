// Stand-in for kotlinx.coroutines MainDispatcherLoader under its renamed name: only the members this project calls.
package app.scheduling;

public final class DispatcherSettings {
    public static final s7.k_2 dispatcher = m8.o_2.a;
}
