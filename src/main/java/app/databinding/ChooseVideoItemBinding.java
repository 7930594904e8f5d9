/*
 * Binds a video list item. The constructor maps the view tree into four slots, hands the ImageView
 * in slot 1 and the TextViews in slots 2 and 3 to VideoItemBaseBinding, and marks the binding
 * dirty. executeBindings only clears dirtyFlags, so no VideoModel value reaches the views here,
 * and every flag access holds this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;
import com.melbeto.screen.recorder.models.VideoModel;

public class ChooseVideoItemBinding extends VideoItemBaseBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Maps iv_thumb_video to slot 1, tv_duration to 2 and tv_size to 3; slot 0 is the root, which
    // gives the count of 4 passed to mapBindings.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.iv_thumb_video, 1);
    VIEW_IDS.put(R.id.tv_duration, 2);
    VIEW_IDS.put(R.id.tv_size, 3);
  }

  public long dirtyFlags = -1L;

  public ChooseVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private ChooseVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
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
    // Here invalidateAll sets 2, not 1. hasPendingBindings only tests for nonzero, so it still reports pending work.
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setVideo(@Nullable VideoModel video) {}
}
