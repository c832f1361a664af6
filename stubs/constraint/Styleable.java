// Stand-in for AndroidX ConstraintLayout R.styleable.State: only the members this project calls.
package constraint;

import com.wirelessalien.android.moviedb.full.R;

public final class Styleable {
    public static final int[] ATTRIBUTES = {android.R.attr.id, R.attr.constraints};
}
