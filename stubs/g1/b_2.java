// Stand-in for emoji2 EmojiEditTextHelper: only the members this project calls.
package g1;

import android.widget.EditText;

public class b_2 {
    public final Object c;

    public b_2(EditText editText) {
        if (editText == null) {
            throw new NullPointerException("editText cannot be null");
        }
        this.c = new x0.n_2();
    }
}
