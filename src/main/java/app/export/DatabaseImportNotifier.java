/*
 * Two-argument suspendable block that shows a short database-import-successful toast on the stored
 * context. invoke binds a fresh copy to the given completion through j and runs it with the unit
 * value; l first rethrows any failure carried in its argument, so in that case no toast appears.
 */
package app.export;

import android.content.Context;
import android.widget.Toast;

import com.wirelessalien.android.moviedb.full.R;

public final class DatabaseImportNotifier extends u7.h_2 implements a8.p_2 {

    public final Context context;

    public DatabaseImportNotifier(Context context, s7.f_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DatabaseImportNotifier) j((h8.y_2) p1, (s7.f_2) p2)).l(o7.i_2.a);
    }

    @Override
    public final s7.f_2 j(Object value, s7.f_2 completion) {
        return new DatabaseImportNotifier(this.context, completion);
    }

    @Override
    public final Object l(Object resultValue) {
        kotlin.ResultKt.throwOnFailure(resultValue);

        o7.i_2 unit = o7.i_2.a;
        Toast.makeText(context, R.string.database_import_successful, Toast.LENGTH_SHORT).show();
        return unit;
    }
}
