// Stand-in for kotlinx.coroutines DisposableHandle: only the members this project calls.
package h8;

public interface i0_2 {
    void dispose();
}
