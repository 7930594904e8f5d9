/*
 * Holds the anim_photo layout's views. The constructor maps the view tree into two slots, then
 * passes slot 1 as a LinearLayout and slot 0 as the root RelativeLayout to
 * RelativeRootBindingBase. Nothing is bound to data: dirtyFlags only records whether a rebind is
 * pending, and every read or write of it holds this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;

public class AnimPhotoBinding extends RelativeRootBindingBase {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.anim_photo, 1);
  }

  /**
   * All bits set at first; invalidateAll sets it to 1 in the constructor.
   */
  public long dirtyFlags = -1L;

  public AnimPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped: slot 0 for the root and slot 1 for the view with id anim_photo, as
    // VIEW_IDS lists it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private AnimPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RelativeLayout) bindings[0]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This runs after the superclass fields are set, so the rebind it requests sees a fully built
    // binding.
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
