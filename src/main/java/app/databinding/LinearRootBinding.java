/*
 * Binds a layout whose only mapped view is its LinearLayout root. mapBindings fills one slot, and
 * the constructor clears that root's tag, stores the binding on the view under R.id.dataBinding
 * and marks it dirty. Nothing is bound: dirtyFlags only tracks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;

public class LinearRootBinding extends LinearBindingBase {
  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 1.
   */
  public long dirtyFlags = -1L;

  public LinearRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing null for the id map leaves only slot 0, the root, so the array has one element.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private LinearRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clears the flags under the monitor shared with hasPendingBindings and invalidateAll.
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
