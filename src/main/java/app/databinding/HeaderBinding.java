/*
 * Binds the header layout. The constructor maps two slots, passes the TextView with id tv_header
 * from slot 1 to HeaderBindingBase as headerText, clears the root ConstraintLayout's tag and marks
 * the binding dirty. executeBindings binds no data; it only clears dirtyFlags under the monitor
 * that hasPendingBindings and invalidateAll also hold.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;

public class HeaderBinding extends HeaderBindingBase {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tv_header, 1);
  }

  /**
   * All bits set at first; invalidateAll replaces this with 1 during construction.
   */
  public long dirtyFlags = -1L;

  public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // Any nonzero value counts as pending, so both the initial -1 and the 1 set by invalidateAll
      // report true until executeBindings runs.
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
