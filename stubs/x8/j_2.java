// Stand-in for Play services ApiExceptionMapper (merged): only the members this project calls.
package x8;

public class j_2 implements com.google.android.gms.common.api.internal.r_2 {
    public j_2(int kind) {
    }
}
