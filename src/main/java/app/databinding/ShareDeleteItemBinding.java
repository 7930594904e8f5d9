/*
 * Binds an item layout that carries the same seven ids as ShareDeleteBinding, in the same slots,
 * but hands them to ShareDeleteItemBase. The public constructor maps views by id, and the private
 * one casts each slot and tags the root; the dirty flag is then only set, read and cleared, since
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class ShareDeleteItemBinding extends ShareDeleteItemBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.rl_top, 1);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_name, 2);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_close, 3);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_thumb, 4);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ic_play_video, 5);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_share, 6);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_delete, 7);
    }
    public ShareDeleteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the seven listed ids take 1 to 7 and slot 0 is read as the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ShareDeleteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ImageViews are passed from slots 5, 3, 7, 6 and 4, then rl_top from slot 1 and tv_name
        // from slot 2, in the order of the base constructor's parameters.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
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
