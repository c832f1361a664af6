// Stand-in for kotlinx.coroutines Job: only the members this project calls.
package h8;

public interface w0_2 extends s7.k_2 {
    boolean a();
}
