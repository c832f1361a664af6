package app.ui;

import app.parcel2.ImagePagerBinding;
import s7.f_2;

// Loads the previous image of the pager; the same steps as LoadNextImageCoroutine.
public final class LoadPreviousImageCoroutine extends LoadNextImageCoroutine {
    public LoadPreviousImageCoroutine(ImagePagerAdapter adapter, ImagePagerBinding binding, String imageUrl, f_2 continuation) {
        super(adapter, binding, imageUrl, continuation);
    }

    @Override
    public f_2 j(Object obj, f_2 continuation) {
        return new LoadPreviousImageCoroutine(adapter, binding, imageUrl, continuation);
    }
}
