/*
 * Reports a finished export of fileName back to the screen that started it: invoke copies the
 * captured context and file name through j, then l calls onFileExported only when that context is
 * an ExportActivity.
 */
package app.export;

import android.content.Context;

import com.wirelessalien.android.moviedb.activity.ExportActivity;

import a8.p_2;
import h8.y_2;
import o7.i_2;
import s7.f_2;
import u7.h_2;

public final class ExportActivityStarter extends h_2 implements p_2 {
    public final Context context;
    public final String fileName;

    public ExportActivityStarter(Context context, String fileName, f_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportActivityStarter) j((y_2) obj, (f_2) obj2)).l(i_2.a);
    }

    @Override
    public final f_2 j(Object obj, f_2 continuation) {
        return new ExportActivityStarter(context, fileName, continuation);
    }

    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Any other Context makes l a no-op that still returns i_2.a, so callers get the same
        // result either way.
        if (context instanceof ExportActivity) {
            Context context = this.context;
            ((ExportActivity) context).onFileExported(fileName, false, false, false);
        }
        return i_2.a;
    }
}
