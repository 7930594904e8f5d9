/*
 * Concrete binding for a video list with an ad container row and an empty-state area that includes
 * a separate layout. mapBindings fills a five-slot array from sIncludedLayouts and sViewsWithIds,
 * and the private constructor passes three of the slots to the parent and keeps the included
 * binding in mLayoutEmpty. The invalidate, pending-check, lifecycle and execute calls each reach
 * mLayoutEmpty as well, so the empty-state layout is kept in step with this list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.screen.recorder.R;

public class VideoListAdBinding extends FolderListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // binding of the included layout_empty
    @Nullable
    public final LinearBindingBase mLayoutEmpty;

    static {
        // Slot 1 hosts the layout_empty include, whose binding fills slot 2; the size 5 equals the
        // slot count passed to mapBindings.
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludedLayouts.setIncludes(1, new String[]{"layout_empty"},
                new int[]{2},
                new int[]{R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container_ad, 3);
        sViewsWithIds.put(R.id.rv_video, 4);
    }

    public VideoListAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    private VideoListAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is ll_container_ad and slot 4 is rv_video; slot 1, the view hosting the include,
        // is found by its tag rather than by id.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mLayoutEmpty = (LinearBindingBase) bindings[2];
        if (mLayoutEmpty != null) {
            mLayoutEmpty.parentBinding = this;
        }
        // Removes the tag mapBindings relied on, now that the field holds the view.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating here also invalidates the included binding, so both refresh on the next
        // pass.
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
        if (mLayoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLayoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Only the included binding has expressions to run, so the pass forwards to it after
        // resetting this binding's flags.
        mLayoutEmpty.executePendingBindings();
    }

    // pending-rebind bits, all set until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
