package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_gif: a GIF row with its thumbnail, menu icon, date, and the bound name
 * and size.
 */
public abstract class GifItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView arrowView;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView sizeText;
    @Bindable
    public com.melbeto.screen.recorder.models.GifModel mGif;

    public GifItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.ImageView arrowView
        , android.widget.TextView dateText
        , android.widget.TextView nameText
        , android.widget.TextView sizeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.dateText = dateText;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }

    public abstract void setGif(@Nullable com.melbeto.screen.recorder.models.GifModel gif);
}
