package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;

public class FlashViewBinding extends EmptyBindingBase {
  /**
   * All bits set at first; invalidateAll sets it to 1 during construction.
   */
  public long dirtyFlags = -1L;

  public FlashViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 with no id map: only the root at index 0 is bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private FlashViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Puts this binding on the root, so getTag(R.id.dataBinding) returns it.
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
      // True while any flag is set; the lock covers only the read.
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
    // requestRebind is called outside the lock, after the flag is set.
    requestRebind();
  }
}
