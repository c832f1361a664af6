/*
 * Coroutine body that loads one pager image. j builds a fresh copy bound to a continuation, and
 * invoke builds one and runs its l. l fetches the bitmap through the adapter's fetch, then sets it
 * on the binding and hides the progress bar.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import a8.p_2;
import app.parcel2.ImagePagerBinding;
import h8.y_2;
import o7.i_2;
import s7.f_2;
import u7.h_2;

// Loads an image of the pager (the next one, or any page's first) into its ImageView: fetched on the IO dispatcher, shown on Main.
public class LoadNextImageCoroutine extends h_2 implements p_2 {
    public final ImagePagerAdapter adapter;
    public final ImagePagerBinding binding;
    public final String imageUrl;

    public LoadNextImageCoroutine(ImagePagerAdapter adapter, ImagePagerBinding binding, String imageUrl, f_2 continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.binding = binding;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a new instance from j, so one object is never resumed twice.
        return ((LoadNextImageCoroutine) j((y_2) obj, (f_2) obj2)).l(i_2.a);
    }

    @Override
    public f_2 j(Object obj, f_2 continuation) {
        return new LoadNextImageCoroutine(adapter, binding, imageUrl, continuation);
    }

    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // adapter.fetch blocks on the network, which is why it runs inside withContext on the
        // background dispatcher.
        Bitmap bitmap = (Bitmap) z5.t_2.withContext(dispatch.BackgroundDispatcher.INSTANCE, (scope, continuation) -> adapter.fetch(imageUrl), this);
        // A null from a failed fetch clears the image view instead of keeping an old bitmap.
        binding.imageView.setImageBitmap(bitmap);
        binding.progressBar.setVisibility(View.GONE);
        return i_2.a;
    }
}
