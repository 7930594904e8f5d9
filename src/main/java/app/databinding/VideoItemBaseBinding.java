/*
 * Subclasses pass the three row views in thumbnail, duration, size order and implement setVideo to
 * receive the row's model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.models.VideoModel;

/**
 * Base for one video row: thumbnail, duration and size views, each final and set once.
 */
public abstract class VideoItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView sizeText;

    /**
     * The two TextView parameters are adjacent, so swapping duration and size still compiles but
     * puts each value in the wrong view.
     */
    public VideoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnailView, TextView durationText, TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailView = thumbnailView;
        this.durationText = durationText;
        this.sizeText = sizeText;
    }

    public abstract void setVideo(@Nullable VideoModel video);

}
