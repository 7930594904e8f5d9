/*
 * Abstract holder for the video preview screen: back, delete, more-info and share images, an ads
 * container, a progress bar and a PlayerView for playback. The constructor assigns each one once
 * to a public final field. It takes four ConstraintLayout guidelines first, so a subclass must
 * pass eleven views in this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPreviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatImageView imgDeleteVideo;
    @NonNull
    public final AppCompatImageView imgMoreInfo;
    @NonNull
    public final AppCompatImageView imgShareVideo;
    @NonNull
    public final LinearLayout llContainerAds;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final PlayerView videoView;

    public VideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineBottom
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineToolbar
        , androidx.appcompat.widget.AppCompatImageView imgBack
        , androidx.appcompat.widget.AppCompatImageView imgDeleteVideo
        , androidx.appcompat.widget.AppCompatImageView imgMoreInfo
        , androidx.appcompat.widget.AppCompatImageView imgShareVideo
        , android.widget.LinearLayout llContainerAds
        , android.widget.ProgressBar progressBar
        , com.google.android.exoplayer2.ui.PlayerView videoView
    ) {
        // The four image parameters share one type, so swapping two of them compiles but puts the
        // wrong image in each field.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgDeleteVideo = imgDeleteVideo;
        this.imgMoreInfo = imgMoreInfo;
        this.imgShareVideo = imgShareVideo;
        this.llContainerAds = llContainerAds;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

}
