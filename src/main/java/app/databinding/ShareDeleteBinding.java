/*
 * Maps seven views by id into an eight-slot array, casts them for ShareDeleteBase and records this
 * binding on the root view. No expressions are bound: invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports whether it is set, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class ShareDeleteBinding extends ShareDeleteBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the puts, 1 to 7, leaving slot 0 for the LinearLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.rl_top, 1);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_name, 2);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_close, 3);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_thumb, 4);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ic_play_video, 5);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_share, 6);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_delete, 7);
    }
    public ShareDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ShareDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: slot 5 (ic_play_video) first,
        // slot 3 (iv_close) second, and slot 2 (tv_name) last as the TextView.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the one in invalidateAll and executeBindings, so a flag written on
        // one thread is seen when read on another.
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
