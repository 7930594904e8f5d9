/*
 * Concrete binding for a screen with a toolbar, a folder chooser, a video list, an album list and
 * an empty-state area that includes a separate layout. mapBindings fills an eleven-slot array,
 * using sIncludedLayouts for the include and sViewsWithIds for the other views. The private
 * constructor casts the slots into the parent's fields and keeps the included binding in
 * mLayoutEmpty. The invalidate, pending-check, lifecycle and execute calls are each forwarded to
 * mLayoutEmpty, so the included layout is refreshed and observed together with this screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.screen.recorder.R;

public class FolderVideoBinding extends HomeScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // binding of the included layout_empty
    @Nullable
    public final LinearBindingBase mLayoutEmpty;

    static {
        // Slot 1 is the view that hosts the include, and the layout_empty binding it yields goes
        // to slot 2; the size 11 matches the array size passed to mapBindings.
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludedLayouts.setIncludes(1, new String[]{"layout_empty"},
                new int[]{2},
                new int[]{R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.ll_choose_folder, 5);
        sViewsWithIds.put(R.id.tv_folder_name, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.rv_video, 8);
        sViewsWithIds.put(R.id.rl_container_album, 9);
        sViewsWithIds.put(R.id.rv_album_video, 10);
    }

    public FolderVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }

    /**
     * Slot 1 is not in sViewsWithIds; mapBindings finds it by its tag as the view that hosts the
     * include.
     */
    private FolderVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[6]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mLayoutEmpty = (LinearBindingBase) bindings[2];
        if (mLayoutEmpty != null) {
            mLayoutEmpty.parentBinding = this;
        }
        // Clears the tag mapBindings used to find this view, so the view's tag is free again.
        this.rlContainerEmpty.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Also invalidates the included binding, so a full refresh of this screen also rebinds the
        // empty-state layout.
        mLayoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so executePendingBindings
        // still runs when only the inner layout is dirty.
        if (mLayoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so observable data in the included layout follows this
        // screen's lifecycle.
        mLayoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; the pass exists to flush the included
        // binding.
        mLayoutEmpty.executePendingBindings();
    }

    // pending-rebind bits, all set until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
