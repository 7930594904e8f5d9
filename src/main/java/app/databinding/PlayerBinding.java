/*
 * Keeps final typed references to the screen's views. The constructor forwards the root and the
 * field count to ViewDataBinding and then stores each view once, so the fields never change after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Compress screen views: a back image, the ad container, the quality and resolution rows, a
 * progress bar, the compress button, the resolution, size and quality texts and a PlayerView.
 */
public abstract class PlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout llContainerAds;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCompress;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvResolutionCompress;

  @NonNull
  public final TextView tvResolutionVideo;

  @NonNull
  public final TextView tvSizeVideo;

  /**
   * playerView is typed to ExoPlayer's UI PlayerView class rather than a plain View.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Views arrive by position, and several share a type, such as the LinearLayout rows and the
   * TextView labels. A subclass that swaps two of them still compiles but silently wires the wrong
   * view to a field.
   */
  public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout llContainerAds, LinearLayout llQuality,
      LinearLayout llResolution, ProgressBar progressBar, LinearLayout rlBottom,
      RelativeLayout rlToolbar, TextView tvCompress, TextView tvFolderName, TextView tvQuality,
      TextView tvResolutionCompress, TextView tvResolutionVideo, TextView tvSizeCompress,
      TextView tvSizeVideo, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.llContainerAds = llContainerAds;
    this.llQuality = llQuality;
    this.llResolution = llResolution;
    this.progressBar = progressBar;
    this.tvCompress = tvCompress;
    this.tvQuality = tvQuality;
    this.tvResolutionCompress = tvResolutionCompress;
    this.tvResolutionVideo = tvResolutionVideo;
    this.tvSizeVideo = tvSizeVideo;
    this.playerView = playerView;
  }
}
