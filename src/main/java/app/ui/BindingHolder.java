package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.parcel2.ImagePagerBinding;

/**
 * ViewHolder for the ImagePagerAdapter.
 *
 * This class holds the ImagePagerBinding of an item.
 *
 * @param imagePagerBinding The ImagePagerBinding object to be held.
 */
public final class BindingHolder extends RecyclerView.ViewHolder {

    public final ImagePagerBinding binding;

    /**
     * The binding's root becomes the item view, and the binding is kept for access to the item's
     * child views.
     */
    public BindingHolder(ImagePagerBinding imagePagerBinding) {
        super(imagePagerBinding.getRoot());
        this.binding = imagePagerBinding;
    }
}
