/*
 * Toasts the write-to-external-storage resource text followed by fileName; the caller goes through
 * invoke, which copies this object with j and runs l.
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

public final class ExternalStorageToastSix extends h_2 implements p_2 {
    public final Context context;
    public final String fileName;

    public ExternalStorageToastSix(Context context, String fileName, f_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast back holds because j always returns a new instance of this class.
        return ((ExternalStorageToastSix) j((y_2) obj, (f_2) obj2)).l(i_2.a);
    }

    @Override
    public final f_2 j(Object obj, f_2 continuation) {
        return new ExternalStorageToastSix(context, fileName, continuation);
    }

    @Override
    public final Object l(Object result) {
        // A failed result is rethrown here, before any toast is shown.
        kotlin.ResultKt.throwOnFailure(result);
        Toast.makeText(context, context.getResources().getString(R.string.write_to_external_storage_as) + fileName, Toast.LENGTH_SHORT).show();
        return i_2.a;
    }
}
