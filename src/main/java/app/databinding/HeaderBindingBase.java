/*
 * Abstract data binding base that keeps one TextView, headerText, supplied by a subclass after it
 * maps its layout, and forwards the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  public HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }
}
