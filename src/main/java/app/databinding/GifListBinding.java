/*
 * Concrete binding for a list screen with a toolbar, back and add buttons, a chooser row and an
 * empty-state container that includes a separate layout. mapBindings fills an eight-slot array
 * from sIncludedLayouts and sViewsWithIds. The private constructor casts the slots into
 * BaseGifListBinding's fields and keeps the included binding in mLayoutEmpty. Every refresh,
 * pending check, lifecycle change and execute pass is handed on to mLayoutEmpty, so both bindings
 * stay in step.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.screen.recorder.R;

public class GifListBinding extends BaseGifListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // binding of the included layout_empty
    @Nullable
    public final LinearBindingBase mLayoutEmpty;

    static {
        // The include sits inside slot 1 and its binding is placed in slot 2; the size 8 must
        // equal the slot count given to mapBindings.
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludedLayouts.setIncludes(1, new String[]{"layout_empty"},
                new int[]{2},
                new int[]{R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.rl_choose_video, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.rv_gif, 7);
    }

    public GifListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }

    private GifListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: bindings[1], which is not in sViewsWithIds and is found by tag, becomes
        // rlContainerEmpty; iv_add at slot 6 becomes ivAdd, and rv_gif at slot 7 becomes
        // recyclerGif.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mLayoutEmpty = (LinearBindingBase) bindings[2];
        if (mLayoutEmpty != null) {
            mLayoutEmpty.parentBinding = this;
        }
        this.rlContainerEmpty.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A full invalidation also marks the included empty-state binding dirty, so both rebind.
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
        // Dirty state in the included binding makes this binding report pending work as well.
        if (mLayoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this one.
        mLayoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs any bindings still pending in the included layout.
        mLayoutEmpty.executePendingBindings();
    }

    // pending-rebind bits, all set until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
