/*
 * Shows a short toast with the database-not-found string resource when run: invoke builds a fresh
 * copy through j and immediately runs l on that copy.
 */
package app.export;

import android.content.Context;
import android.widget.Toast;

import a8.p_2;
import com.wirelessalien.android.moviedb.full.R;
import h8.y_2;
import o7.i_2;
import s7.f_2;
import u7.h_2;

public final class DatabaseNotFoundToastOne extends h_2 implements p_2 {
    public final Context context;

    public DatabaseNotFoundToastOne(Context context, f_2 continuation) {
        super(2, continuation);
        this.context = context;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument only has to cast to y_2, since j discards it; the cast back holds
        // because j returns a new instance of this class.
        return ((DatabaseNotFoundToastOne) j((y_2) obj, (f_2) obj2)).l(i_2.a);
    }

    @Override
    public final f_2 j(Object obj, f_2 continuation) {
        return new DatabaseNotFoundToastOne(context, continuation);
    }

    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Toast.makeText(context, context.getResources().getString(R.string.database_not_found), Toast.LENGTH_SHORT).show();
        return i_2.a;
    }
}
