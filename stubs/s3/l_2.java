// Stand-in for Play services' auth-api callback interface: only the members this project calls.
package s3;

import android.os.IInterface;

public interface l_2 extends IInterface {
}
