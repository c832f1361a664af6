// Stand-in for kotlin coroutines Continuation under its renamed name: only the members this project calls.
package coroutines;

public interface Continuation extends s7.f_2 {
}
