// Stand-in for AndroidX ConstraintSet: only the members this project calls.
package constraint;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

public class ConstraintSet {
    public final HashMap<Integer, ViewGroup.LayoutParams> constraints = new HashMap<>();

    public void load(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            // Keeps only width and height, while the library also records each child's constraints
            // and margins.
            constraints.put(child.getId(), new ViewGroup.LayoutParams(child.getLayoutParams()));
        }
    }
}
