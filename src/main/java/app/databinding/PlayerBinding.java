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
 * Player screen views: a back image, speed, share and delete controls, a progress bar, several
 * texts and an ExoPlayer PlayerView.
 */
public abstract class PlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final PlayerView playerView;

  /**
   * Parameters are matched by position. Many share a type (LinearLayout, TextView), so a swapped
   * argument still compiles and binds the wrong view.
   */
  public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout speedLayout, LinearLayout shareLayout,
      LinearLayout deleteLayout, ProgressBar progressBar, LinearLayout linearLayout,
      RelativeLayout relativeLayout, TextView titleText, TextView infoText, TextView timeText,
      TextView durationText, TextView sizeText, TextView captionText, TextView dateText,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.speedLayout = speedLayout;
    this.shareLayout = shareLayout;
    this.deleteLayout = deleteLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.playerView = playerView;
  }
}
