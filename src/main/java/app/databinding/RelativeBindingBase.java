/*
 * Abstract data binding base that keeps the root RelativeLayout, passed in by a subclass, as
 * rootLayout, and forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeBindingBase extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final RelativeLayout rootLayout;

  public RelativeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
