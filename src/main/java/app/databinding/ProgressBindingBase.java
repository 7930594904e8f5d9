/*
 * Abstract data binding base that holds two TextViews, progressText and cancelText, assigned in
 * the order a subclass passes them, after it forwards the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView cancelText;

  public ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView progressText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressText = progressText;
    this.cancelText = cancelText;
  }
}
