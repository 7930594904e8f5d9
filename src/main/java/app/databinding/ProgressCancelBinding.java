/*
 * Binds a progress layout with a percentage text and a cancel text. The constructor maps three
 * slots, passes slots 1 and 2 to CancelProgressBindingBase, then clears the root LinearLayout's
 * tag before marking the binding dirty. Nothing is bound to data: dirtyFlags just tracks a pending
 * rebind under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;

public class ProgressCancelBinding extends CancelProgressBindingBase {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tv_percent, 1);
    VIEW_IDS.put(R.id.tv_cancel, 2);
  }

  /**
   * All bits set at first; the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  public ProgressCancelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: the root at 0, tv_percent at 1 and tv_cancel at 2, as VIEW_IDS lists
    // them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private ProgressCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (tv_percent) is passed first, as progressText, and slot 2 (tv_cancel) second, as
    // cancelText. The base constructor takes them strictly by position.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves dirtyFlags at 1 and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
