/*
 * Holds the views of an image row as final fields, along with the image model bound to them. How
 * setImage moves the model into the views is left to a concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_image: an image row with its thumbnail, menu icon, date, and the bound
 * name and size.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivThumbImage;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView sizeText;
    @Bindable
    public com.melbeto.screen.recorder.models.ImageModel mImage;

    /**
     * The three text views share one type, so they must be passed as date, name, size; a swap
     * compiles but shows values in the wrong place.
     */
    public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivThumbImage
        , android.widget.TextView dateText
        , android.widget.TextView nameText
        , android.widget.TextView sizeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivThumbImage = ivThumbImage;
        this.dateText = dateText;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }

    public abstract void setImage(@Nullable com.melbeto.screen.recorder.models.ImageModel image);
}
