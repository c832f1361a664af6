// Stand-in for appcompat R.styleable: only the members this project calls.
package f;

import com.wirelessalien.android.moviedb.full.R;

public class a_2 {
    public static final int[] i = R.styleable.AppCompatTextView;
}
