/*
 * Finds a row's two views by id, hands them to ChooseItemBase and registers this binding on the
 * root view. The layout has no binding expressions, so the dirty flag only tells whether a rebind
 * is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class ChooseItemBinding extends ChooseItemBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each put gives a view id its slot in the array that mapBindings fills: ic_choose goes to
        // slot 1, cast to ImageView for icon, and txt_name to slot 2 for tvName.
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ic_choose, 1);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.txt_name, 2);
    }
    public ChooseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is one past the highest slot, 2, and slot 0 is left for the ConstraintLayout
        // that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChooseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
