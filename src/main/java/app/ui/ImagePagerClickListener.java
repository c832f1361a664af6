/*
 * Steps an image pager one image forward or back when clicked. The current index lives in element
 * 0 of an int array and the original-size URL in element 0 of a String array, so every holder of
 * those arrays sees the new values. On a valid step the listener updates both, shows the progress
 * bar and creates a LoadNextImageCoroutine or LoadPreviousImageCoroutine for the display-size URL.
 * At either end of the list a click does nothing.
 */
package app.ui;

import android.view.View;

import com.wirelessalien.android.moviedb.data.MovieImage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.parcel2.ImagePagerBinding;
import z5.t_2;

/**
 * Click listeners for navigating through the images in the ImagePagerAdapter.
 *
 * Direction 0 moves to the next image, any other value to the previous one.
 *
 * @param positionHolder An array holding the current position of the image in the list.
 * @param adapter The ImagePagerAdapter instance.
 * @param originalImageUrl An array holding the original URL of the images.
 * @param binding The ImagePagerBinding instance for the current position.
 */
public final class ImagePagerClickListener implements View.OnClickListener {

    /**
     * Element 0 is the index into adapter.images and is changed in place.
     */
    public final int[] positionHolder;
    public final ImagePagerAdapter adapter;
    public final String[] urlHolder;

    public final ImagePagerBinding binding;

    public final int direction;

    public ImagePagerClickListener(int[] position, ImagePagerAdapter adapter, String[] originalUrl, ImagePagerBinding binding, int direction) {
        super();
        this.direction = direction;
        this.positionHolder = position;
        this.adapter = adapter;
        this.urlHolder = originalUrl;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int dir = direction;
        ImagePagerBinding imagePagerBinding = binding;
        String[] originalUrlHolder = urlHolder;
        ImagePagerAdapter imagePagerAdapter = adapter;
        int[] pos = positionHolder;
            switch (dir) {
                case 0:
                    // Each check throws when its argument is null, before anything changes.
                    Intrinsics.checkNotNullParameter(pos, "$position1");
                    Intrinsics.checkNotNullParameter(imagePagerAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(originalUrlHolder, "$originalImageUrl");
                    Intrinsics.checkNotNullParameter(imagePagerBinding, "$binding");
                    // The index only advances when a later image exists, so with 5 images and
                    // index 4 nothing happens.
                    if (pos[0] < ((List) imagePagerAdapter.images).size() - 1) {
                        pos[0] = pos[0] + 1;
                        // Both URLs are built from the same file path: a display-size one passed
                        // to the coroutine, and an original-size one stored in urlHolder.
                        String imageUrl = "https://image.tmdb.org/t/p/w780" + ((MovieImage) ((List) imagePagerAdapter.images).get(pos[0])).getFilePath();
                        originalUrlHolder[0] = "https://image.tmdb.org/t/p/original" + ((MovieImage) ((List) imagePagerAdapter.images).get(pos[0])).getFilePath();
                        // The progress bar is made visible before the load coroutine is built.
                        imagePagerBinding.progressBar.setVisibility(View.VISIBLE);
                        LoadNextImageCoroutine loadNextImageCoroutine = new LoadNextImageCoroutine(imagePagerAdapter, imagePagerBinding, imageUrl, null);
                        n8.e_2 dispatcherProvider = h8.h0_2.a;
                        t_2.a0(t_2.b(m8.o_2.a), null, null, loadNextImageCoroutine, 3);
                        return;
                    }
                    return;
                default:
                    Intrinsics.checkNotNullParameter(pos, "$position1");
                    Intrinsics.checkNotNullParameter(imagePagerAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(originalUrlHolder, "$originalImageUrl");
                    Intrinsics.checkNotNullParameter(imagePagerBinding, "$binding");
                    // The index only steps back from 1 or higher, so at index 0 the click is
                    // ignored.
                    if (pos[0] > 0) {
                        pos[0] = pos[0] - 1;
                        String imageUrl2 = "https://image.tmdb.org/t/p/w780" + ((MovieImage) ((List) imagePagerAdapter.images).get(pos[0])).getFilePath();
                        // The original-size URL is replaced only after the index changes, so it
                        // matches the new index in the shared array.
                        originalUrlHolder[0] = "https://image.tmdb.org/t/p/original" + ((MovieImage) ((List) imagePagerAdapter.images).get(pos[0])).getFilePath();
                        imagePagerBinding.progressBar.setVisibility(View.VISIBLE);
                        LoadPreviousImageCoroutine loadPreviousImageCoroutine = new LoadPreviousImageCoroutine(imagePagerAdapter, imagePagerBinding, imageUrl2, null);
                        n8.e_2 dispatcherProvider2 = h8.h0_2.a;
                        t_2.a0(t_2.b(m8.o_2.a), null, null, loadPreviousImageCoroutine, 3);
                        return;
                    }
                    return;
            }

    }
}
