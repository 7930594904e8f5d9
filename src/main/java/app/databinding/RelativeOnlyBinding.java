/*
 * Binds a layout whose only view is a RelativeLayout root. The constructor maps one slot and
 * passes it straight to RelativeBindingBase, then clears its tag, stores this binding on the root
 * and marks it dirty. No data is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;

public class RelativeOnlyBinding extends RelativeBindingBase {
  public long dirtyFlags = -1L;

  public RelativeOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // super must be the first statement, so mapBindings runs inside its argument list; slot 0 is
    // the root.
    super(bindingComponent, root, 0, (RelativeLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0)
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}
