// Stand-in for androidx.core WindowInsetsCompat: only the members this project calls.
package p0;

import android.view.WindowInsets;

public class o2_2 {
    private final WindowInsets insets;

    public o2_2(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
