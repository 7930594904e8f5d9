/*
 * Binds the trim screen, which has a range seek bar, a single seek bar and a strip of eight
 * images. mapBindings fills twelve slots, and the constructor hands slots 1 to 11 to
 * TrimViewBinding before clearing the root RelativeLayout's tag and marking the binding dirty. No
 * data is bound: dirtyFlags only tracks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;

public class SeekbarScreenBinding extends TrimViewBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.range_seek_bar, 1);
    VIEW_IDS.put(R.id.seekbar_controller, 2);
    VIEW_IDS.put(R.id.view_image, 3);
    VIEW_IDS.put(R.id.image_one, 4);
    VIEW_IDS.put(R.id.image_two, 5);
    VIEW_IDS.put(R.id.image_three, 6);
    VIEW_IDS.put(R.id.image_four, 7);
    VIEW_IDS.put(R.id.image_five, 8);
    VIEW_IDS.put(R.id.image_six, 9);
    VIEW_IDS.put(R.id.image_seven, 10);
    VIEW_IDS.put(R.id.image_eight, 11);
  }

  public long dirtyFlags = -1L;

  public SeekbarScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots are mapped: the root at 0 plus the eleven ids in VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
  }

  private SeekbarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The eight ImageViews are passed in alphabetical order of their id names (eight, five, four,
    // one, seven, six, three, two), so their slots go 11, 8, 7, 4, 10, 9, 6, 5. Argument position
    // decides which superclass parameter gets each image.
    super(bindingComponent, root, 0, (ImageView) bindings[11], (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[5], (CrystalRangeSeekbar) bindings[1], (CrystalSeekbar) bindings[2], (LinearLayout) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
