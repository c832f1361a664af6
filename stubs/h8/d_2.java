// Stand-in for kotlinx.coroutines CancelHandler: only the members this project calls.
package h8;

public interface d_2 {
    void invoke(Throwable cause);
}
