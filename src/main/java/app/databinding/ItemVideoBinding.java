/*
 * Holds the views of a video row as final fields, along with the video model bound to them. How
 * setVideoModel carries the model into the views is left to a concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_video: a video row with its thumbnail, menu icon, date, duration, size
 * and the bound name.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivThumbVideo;
    @NonNull
    public final android.widget.RelativeLayout rlThumb;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSize;
    @Bindable
    public com.melbeto.screen.recorder.models.VideoModel mVideoModel;

    /**
     * Four text views share one type and must be passed as date, duration, name, size; a swap
     * compiles but shows values in the wrong place.
     */
    public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivThumbVideo
        , android.widget.RelativeLayout rlThumb
        , android.widget.TextView tvDate
        , android.widget.TextView tvDuration
        , android.widget.TextView tvName
        , android.widget.TextView tvSize
    ) {
        // The superclass is set up first, then each view is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivThumbVideo = ivThumbVideo;
        this.rlThumb = rlThumb;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    public abstract void setVideoModel(@Nullable com.melbeto.screen.recorder.models.VideoModel videoModel);
}
