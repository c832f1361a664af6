// Stand-in for AndroidX fragment StrictMode Violation: only the members this project calls.
package j1;

public class h_2 extends RuntimeException {
    public h_2(String message) {
        super(message);
    }
}
