/*
 * Abstract data binding base that keeps two TextViews, progressText and cancelText, which a
 * subclass hands in after mapping its layout; the constructor stores them in argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CancelProgressBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView cancelText;

  public CancelProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView progressText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressText = progressText;
    this.cancelText = cancelText;
  }
}
