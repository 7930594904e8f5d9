/*
 * Binds the permission screen. mapBindings fills 27 slots, with slot 0 as the root
 * ConstraintLayout and slots 1 to 26 as the views listed in VIEW_IDS, and the constructor hands
 * them to PermissionBindingBase in that class's parameter order. No data is bound. After
 * construction dirtyFlags is 1 until the library's rebind runs executeBindings, which resets it to
 * 0, all under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;

public class PermissionScreenBinding extends PermissionBindingBase {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Slot numbers follow the listing order, not the names: for example, ic_permission_5 takes
    // slot 8 and ic_permission_4 takes slot 9.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.ic_permission_anim, 1);
    VIEW_IDS.put(R.id.textView3, 2);
    VIEW_IDS.put(R.id.textView10, 3);
    VIEW_IDS.put(R.id.constraintLayout, 4);
    VIEW_IDS.put(R.id.ic_permission_1, 5);
    VIEW_IDS.put(R.id.ic_permission_2, 6);
    VIEW_IDS.put(R.id.ic_permission_3, 7);
    VIEW_IDS.put(R.id.ic_permission_5, 8);
    VIEW_IDS.put(R.id.ic_permission_4, 9);
    VIEW_IDS.put(R.id.constraintLayout2, 10);
    VIEW_IDS.put(R.id.textView4, 11);
    VIEW_IDS.put(R.id.ic_permission_6, 12);
    VIEW_IDS.put(R.id.ic_permission_choose, 13);
    VIEW_IDS.put(R.id.ic_permission_screen, 14);
    VIEW_IDS.put(R.id.textView6, 15);
    VIEW_IDS.put(R.id.ic_permission_recorder, 16);
    VIEW_IDS.put(R.id.textView5, 17);
    VIEW_IDS.put(R.id.ic_permission_setting, 18);
    VIEW_IDS.put(R.id.textView7, 19);
    VIEW_IDS.put(R.id.ic_permission_home, 20);
    VIEW_IDS.put(R.id.ic_permission_cancel, 21);
    VIEW_IDS.put(R.id.textView9, 22);
    VIEW_IDS.put(R.id.btn_ok, 23);
    VIEW_IDS.put(R.id.btn_next, 24);
    VIEW_IDS.put(R.id.btn_gone, 25);
    VIEW_IDS.put(R.id.checkbox, 26);
  }

  /**
   * All bits set at first; invalidateAll sets it to 1 during construction.
   */
  public long dirtyFlags = -1L;

  public PermissionScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is one root slot plus the 26 entries of VIEW_IDS, so a newly mapped view needs both a new
    // entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
  }

  private PermissionScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is picked by its id, not by its position. icon4 receives slot 9 (ic_permission_4)
    // and icon5 slot 8 (ic_permission_5), while icon7 gets slot 1 (ic_permission_anim) and icon8
    // slot 21 (ic_permission_cancel). The buttons come from slots 25, 24 and 23, and the check box
    // from slot 26.
    super(bindingComponent, root, 0, (LinearLayout) bindings[25], (TextView) bindings[24], (TextView) bindings[23], (CheckBox) bindings[26], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[12], (ImageView) bindings[1], (ImageView) bindings[21], (ImageView) bindings[13], (ImageView) bindings[20], (ImageView) bindings[16], (ImageView) bindings[14], (ImageView) bindings[18], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[22]);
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
