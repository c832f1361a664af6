// Stand-in for kotlin coroutines Continuation: only the members this project calls.
package s7;

public interface f_2 {
    k_2 h();
}
