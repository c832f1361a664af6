// Stand-in for androidx.core WindowInsetsCompat: only the members this project calls.
package p0;

import android.view.WindowInsets;

public class o2_2 {
    public o2_2(WindowInsets insets) {
    }
}
