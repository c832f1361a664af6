// Stand-in for Material MaterialAlertDialogBuilder (on android.app.AlertDialog.Builder): only the members this project calls.
package q4;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class b_2 extends AlertDialog.Builder {
    /**
     * The theme is passed through as is, without Material's overlay context or shaped background.
     */
    public b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public b_2 o(CharSequence title) {
        setTitle(title);
        return this;
    }

    public b_2 q(View view) {
        setView(view);
        return this;
    }

    public b_2 n(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public b_2 m(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog b() {
        return create();
    }
}
