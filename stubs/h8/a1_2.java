// Stand-in for kotlinx.coroutines JobNode: only the members this project calls.
package h8;

public abstract class a1_2 {
    public boolean k() {
        return false;
    }

    public abstract void invoke(Throwable cause);
}
