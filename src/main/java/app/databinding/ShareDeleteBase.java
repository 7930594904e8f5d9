/*
 * Stores seven dialog views in public final fields, all passed in by a subclass: five ImageViews,
 * the top RelativeLayout and the name TextView. The constructor hands the first three arguments to
 * ViewDataBinding and assigns the rest in order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dialog_play_gif: the file's name and thumbnail, with close, play, share and
 * delete icons.
 */
public abstract class ShareDeleteBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icPlayVideo;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.ImageView ivThumb;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The five ImageView parameters share one type, so a swapped argument compiles and wires the
     * wrong icon. ShareDeleteItemBase forwards them in this same order.
     */
    public ShareDeleteBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icPlayVideo
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivShare
        , android.widget.ImageView ivThumb
        , android.widget.RelativeLayout rlTop
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icPlayVideo = icPlayVideo;
        this.ivClose = ivClose;
        this.ivDelete = ivDelete;
        this.ivShare = ivShare;
        this.ivThumb = ivThumb;
        this.rlTop = rlTop;
        this.tvName = tvName;
    }
}
