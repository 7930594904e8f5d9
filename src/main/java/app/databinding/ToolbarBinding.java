/*
 * Collects a toolbar's five views by id, passes them to ToolbarBase and stores this binding on the
 * root. Nothing is bound, so executeBindings only clears the flag that invalidateAll raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class ToolbarBinding extends ToolbarBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // rl_toolbar takes slot 1, iv_back 2, tv_name 3, iv_thumb 4 and ll_container_ads 5; the
        // count of 6 in mapBindings covers these plus slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.rl_toolbar, 1);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_back, 2);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_name, 3);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_thumb, 4);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ll_container_ads, 5);
    }
    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here is 2, 4, 5, 1, 3, so iv_back becomes ivBack and tv_name, from slot 3,
        // becomes the last argument.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
