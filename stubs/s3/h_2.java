// Stand-in for Play services identity sign-in client options: only the members this project calls.
package s3;

public class h_2 {
    public final String a;

    public h_2(String sessionId) {
        this.a = sessionId;
    }
}
