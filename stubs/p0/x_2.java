// Stand-in for androidx.core OnApplyWindowInsetsListener: only the members this project calls.
package p0;

import android.view.View;

public interface x_2 {
    o2_2 c(View view, o2_2 insets);
}
