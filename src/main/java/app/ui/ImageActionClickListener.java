package app.ui;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import app.parcel2.ImagePagerBinding;

/**
 * A customizable OnClickListener for handling various actions on ImagePagerBinding.
 *
 * This class is used to handle different actions (rotate, expand, shrink) on the ImagePagerBinding object.
 *
 * @param binding The ImagePagerBinding object on which the actions are performed.
 * @param action The action to be performed on the binding.
 *      0: Rotates the image by 90 degrees.
 *      1: Increases the scale of the image by 0.1.
 *      Any other value: Decreases the scale of the image by 0.1.
 */
public final class ImageActionClickListener implements View.OnClickListener {

    public final ImagePagerBinding binding;
    public final int action;

    public ImageActionClickListener(ImagePagerBinding imagePagerBinding, int action) {
        super();
        this.action = action;
        this.binding = imagePagerBinding;
    }

    @Override
    public final void onClick(View view) {
        int actionType = action;
        ImagePagerBinding imagePagerBinding = binding;
            switch (actionType) {
                case 0:
                    Intrinsics.checkNotNullParameter(imagePagerBinding, "$binding");
                    ImageView imageView = imagePagerBinding.imageView;
                    // Rotation is not wrapped: four clicks from 0 give 360, and five give 450.
                    imageView.setRotation(imageView.getRotation() + 90);
                    return;
                case 1:
                    Intrinsics.checkNotNullParameter(imagePagerBinding, "$binding");
                    ImageView imageView2 = imagePagerBinding.imageView;
                    // X and Y grow by the same step, so the aspect ratio is kept. From 1.0, three
                    // clicks give about 1.3, since float steps are not exact.
                    imageView2.setScaleX(imageView2.getScaleX() + 0.1f);
                    ImageView imageView3 = imagePagerBinding.imageView;
                    imageView3.setScaleY(imageView3.getScaleY() + 0.1f);
                    return;
                default:
                    Intrinsics.checkNotNullParameter(imagePagerBinding, "$binding");
                    ImageView view1 = imagePagerBinding.imageView;
                    // There is no lower bound. About ten clicks from 1.0 reach roughly 0, and
                    // further clicks make the scale negative, which mirrors the image.
                    view1.setScaleX(view1.getScaleX() - 0.1f);
                    ImageView view2 = imagePagerBinding.imageView;
                    view2.setScaleY(view2.getScaleY() - 0.1f);
                    return;
            }

    }
}
