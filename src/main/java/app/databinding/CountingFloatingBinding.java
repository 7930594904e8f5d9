/*
 * Finds the counting text and floating image by id and hands them, with the root RelativeLayout
 * from slot 0, to PlaceholderBinding. Its dirty flag follows the same set-on-invalidate,
 * clear-on-execute cycle as the other bindings, with no values bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class CountingFloatingBinding extends PlaceholderBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_counting, 1);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_floating, 2);
    }
    public CountingFloatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CountingFloatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (iv_floating) becomes the AppCompatImageView argument, slot 0 the RelativeLayout
        // and slot 1 (tv_counting) the TextView, matching the 3 slots requested from mapBindings.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]);
        // The root's tag is cleared through the inherited containerLayout field rather than
        // through bindings[0].
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
