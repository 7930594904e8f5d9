package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;

public class EmptyRelativeBinding extends EmptyBaseBinding {
  /**
   * Starts with every bit set. The constructor's call to invalidateAll then sets it to 1 before calling requestRebind.
   */
  public long dirtyFlags = -1L;

  public EmptyRelativeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 because only the root sits at index 0. No id map is passed, since no child view is
    // bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private EmptyRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root, so getTag(R.id.dataBinding) on the view returns it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clears every flag under the same monitor that hasPendingBindings and invalidateAll use.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any flag is set. The lock covers only the read.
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
    // requestRebind is called outside the lock, so it never runs while holding this binding's monitor.
    requestRebind();
  }
}
