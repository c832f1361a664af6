/*
 * Holds the views of one inflated image_pager layout, each looked up once by id so callers can
 * reach them as fields. The constructor is private, so inflate is the only way to get an instance.
 * It inflates without attaching to the parent, and the caller adds the root itself.
 */
package app.parcel2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.wirelessalien.android.moviedb.full.R;

// Binding for image_pager: one page of the image viewer with its navigation and action buttons.
public final class ImagePagerBinding {
    public final FrameLayout rootView;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final MaterialButton previousButton;
    public final MaterialButton nextButton;
    public final MaterialButton rotateButton;
    public final MaterialButton zoomInButton;
    public final MaterialButton zoomOutButton;
    public final MaterialButton downloadButton;

    private ImagePagerBinding(View root) {
        // The layout's root must be a FrameLayout, or this cast throws.
        rootView = (FrameLayout) root;
        // findViewById returns null for an id the layout lacks, so a missing view shows up as a
        // null field rather than an error here.
        imageView = root.findViewById(R.id.imageView);
        progressBar = root.findViewById(R.id.progressBar);
        previousButton = root.findViewById(R.id.previousButton);
        nextButton = root.findViewById(R.id.nextButton);
        rotateButton = root.findViewById(R.id.rotateButton);
        zoomInButton = root.findViewById(R.id.zoomInButton);
        zoomOutButton = root.findViewById(R.id.zoomOutButton);
        downloadButton = root.findViewById(R.id.downloadButton);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ImagePagerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ImagePagerBinding(inflater.inflate(R.layout.image_pager, parent, false));
    }
}
