/*
 * Abstract data binding base that receives a LinearLayout and the root RelativeLayout from a
 * subclass and keeps the RelativeLayout as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeRootBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public RelativeRootBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
