/*
 * Holds final references to a placeholder's icon image, its container RelativeLayout and its title
 * text, all set once by the constructor, plus a static constant NONE of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView titleText;

  static {
    NONE = 0;
  }

  /**
   * The icon comes first and the title last. Each parameter has a distinct type, so a misordered
   * call fails to compile.
   */
  public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, RelativeLayout containerLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }
}
