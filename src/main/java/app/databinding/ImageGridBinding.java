/*
 * Holds final references to four AppCompatImageView cells, which the constructor sets once, plus a
 * static constant NONE of 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  static {
    NONE = 0;
  }

  /**
   * Parameters come in the order first, four, second, third rather than grid order. A caller
   * passing four views of the same type must follow this order, or the cells swap silently.
   */
  public ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageFirst, AppCompatImageView imageFour, AppCompatImageView imageSecond,
      AppCompatImageView imageThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageFour = imageFour;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
  }
}
