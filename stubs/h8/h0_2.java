// Stand-in for kotlinx.coroutines Dispatchers: only the members this project calls.
package h8;

public final class h0_2 {
    public static final n8.e_2 a = new app.scheduling.DefaultDispatcher();
}
