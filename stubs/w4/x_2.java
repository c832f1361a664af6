// Stand-in for Material ViewUtils.OnApplyWindowInsetsListener: only the members this project calls.
package w4;

import android.view.View;

import p0.o2_2;
import t1.y0_2;

public interface x_2 {
    o2_2 d(View view, o2_2 insets, y0_2 initialPadding);
}
