/*
 * Abstract base holding the views of a screen with a player: a PlayerView, a progress bar and its
 * layout, start and end duration labels, a convert label, a back button, an ad container, a
 * toolbar layout, and the binding of an included layout. TrimVideoBinding casts these from its
 * slot array and passes them in constructor order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TrimVideoBase extends ViewDataBinding{
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Unlike the other fields this is a nested binding, not a view; TrimVideoBinding forwards
     * invalidation, execution and the lifecycle owner to it.
     */
    @NonNull
    public final TrimViewBinding layoutViewTrim;
    @NonNull
    public final android.widget.LinearLayout llContainerAds;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout rlToolbar;
    @NonNull
    public final android.widget.RelativeLayout rlProgressLayout;
    @NonNull
    public final android.widget.TextView tvConvert;
    @NonNull
    public final android.widget.TextView tvDurationEnd;
    @NonNull
    public final android.widget.TextView tvDurationStart;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView videoView;
    public TrimVideoBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivBack, TrimViewBinding layoutViewTrim
        , android.widget.LinearLayout llContainerAds, android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout rlToolbar, android.widget.RelativeLayout rlDuration
        , android.widget.RelativeLayout rlProgressLayout, android.widget.RelativeLayout rlToolbarLayout
        , android.widget.TextView tvConvert, android.widget.TextView tvDurationEnd
        , android.widget.TextView tvDurationStart
        , com.google.android.exoplayer2.ui.PlayerView videoView) {
        // ViewDataBinding gets the component, root and field count before any field is assigned,
        // since Java requires the super call first.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.layoutViewTrim = layoutViewTrim;
        this.llContainerAds = llContainerAds;
        this.progressBar = progressBar;
        this.rlToolbar = rlToolbar;
        this.rlProgressLayout = rlProgressLayout;
        this.tvConvert = tvConvert;
        this.tvDurationEnd = tvDurationEnd;
        this.tvDurationStart = tvDurationStart;
        this.videoView = videoView;
    }
}
