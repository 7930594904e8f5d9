/*
 * Binds a screen whose layout includes a trim sub-layout, so unlike the flat bindings it owns a
 * child binding. mapBindings builds both the views and the included TrimViewBinding from
 * includedLayouts and sViewsWithIds, and the private constructor links the child back to this
 * binding. Afterwards hasPendingBindings, invalidateAll, executeBindings and setLifecycleOwner
 * each act on this binding and then on the child, so both refresh in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melbeto.screen.recorder.R;

public class TrimVideoBinding extends TrimVideoBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 matches the slot count given to mapBindings: the include uses slots 1 and 2, and the
        // id map uses 3 to 12.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // layout_view_trim is included inside the view at index 1 and bound at index 2
        includedLayouts.setIncludes(1, new String[] {"layout_view_trim"}, new int[] {2}, new int[] {com.melbeto.screen.recorder.R.layout.layout_view_trim});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.rl_toolbar, 3);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_back, 4);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_convert, 5);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.videoView, 6);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.rl_progressBar, 7);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.progressBar, 8);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.rl_duration, 9);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_duration_start, 10);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_duration_end, 11);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ll_container_ads, 12);
    }
    public TrimVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }
    private TrimVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as localFieldCount where the flat bindings pass 0; slot 2 arrives as a
        // TrimViewBinding rather than a view, and slot 1 is the RelativeLayout that contains the
        // include.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[4], (TrimViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12], (android.widget.ProgressBar) bindings[8], (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            );
        // Sets the child's parentBinding to this binding when the include was found.
        if(this.layoutViewTrim != null) {
            this.layoutViewTrim.parentBinding = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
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
        // Reports pending work when either this binding's own flag is set or the included binding
        // has pending bindings.
        if(layoutViewTrim.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 for a full invalidate; any nonzero value makes hasPendingBindings
                // true.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one invalidateAll refreshes both layouts.
        layoutViewTrim.invalidateAll();
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after this binding's own flag is
        // cleared.
        layoutViewTrim.executePendingBindings();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both follow one lifecycle.
        this.layoutViewTrim.setLifecycleOwner(lifecycleOwner);
    }
}
