/*
 * Holds final references to a video dialog's top layout, its play, close, delete, share and
 * thumbnail images and its name text, all set once in the constructor, plus a static constant NONE
 * of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoDialogBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView nameText;

  static {
    NONE = 0;
  }

  /**
   * Five ImageView parameters sit side by side. Passing them in a different order compiles but
   * binds, for instance, the close icon to deleteImage, so callers must follow this exact order.
   */
  public VideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topLayout, ImageView playImage, ImageView closeImage, ImageView deleteImage,
      ImageView shareImage, ImageView thumbImage, RelativeLayout layout,
      LinearLayout adsContainerLayout, RelativeLayout topBarLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.playImage = playImage;
    this.closeImage = closeImage;
    this.deleteImage = deleteImage;
    this.shareImage = shareImage;
    this.thumbImage = thumbImage;
    this.nameText = nameText;
  }
}
