// Stand-in for Play services' auth-api parcel helper: only the members this project calls.
package s3;

public class m_2 extends app.auth.ParcelUtils {
    public static final int a = 0;
}
