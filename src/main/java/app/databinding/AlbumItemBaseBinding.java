/*
 * Abstract base for an album list row. It keeps final references to the row's arrow and thumbnail
 * images and its name and size texts, all set once by the constructor, plus the bound album model
 * that subclasses set through setAlbum.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.models.AlbumVideoModel;

public abstract class AlbumItemBaseBinding extends ViewDataBinding {

    /**
     * Written by setAlbum. When rebinding, AlbumItemBinding reads only the album's name from it.
     */
    @Bindable
    public AlbumVideoModel mAlbum;
    @NonNull
    public final ImageView ivArrowAlbum;
    @NonNull
    public final ImageView ivThumbnailAlbum;
    @NonNull
    public final TextView tvNameAlbum;
    @NonNull
    public final TextView tvSizeAlbum;

    public AlbumItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrowAlbum, ImageView ivThumbnailAlbum, TextView tvNameAlbum, TextView tvSizeAlbum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowAlbum = ivArrowAlbum;
        this.ivThumbnailAlbum = ivThumbnailAlbum;
        this.tvNameAlbum = tvNameAlbum;
        this.tvSizeAlbum = tvSizeAlbum;
    }

    public abstract void setAlbum(@Nullable AlbumVideoModel album);

}
