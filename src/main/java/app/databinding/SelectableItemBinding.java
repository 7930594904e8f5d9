/*
 * Concrete binding for a selectable item layout. mapBindings fills a four-slot array, with the
 * root LinearLayout at slot 0 and the inner layout, selection marker and image at slots 1 to 3
 * through sViewsWithIds. The private constructor casts them into BaseSelectableItemBinding's
 * fields, clears the root's mapping tag, registers on the root and schedules a rebind that only
 * resets the dirty flags.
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

import com.melbeto.screen.recorder.R;

public class SelectableItemBinding extends BaseSelectableItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.viewSelected, 2);
        sViewsWithIds.put(R.id.imgViewImage, 3);
    }

    public SelectableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], becomes layoutContainer, which is why its tag is cleared through
        // that field below; imgViewImage at slot 3 becomes imageThumb, and viewSelected at slot 2
        // stays a plain View.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (View) bindings[2]
        );
        this.layoutContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks one dirty bit and schedules a rebind; with no expressions, that pass only clears the
     * flags again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // pending-rebind bits, all set until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
