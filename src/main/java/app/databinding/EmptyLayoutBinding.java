/*
 * Concrete binding for a layout whose only mapped view is its root ConstraintLayout. mapBindings
 * gets one slot and no id table, so only the root lands in bindings[0]. The constructor clears the
 * root's mapping tag, registers the binding on the root and schedules a rebind that only resets
 * the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class EmptyLayoutBinding extends BaseEmptyBinding  {

    public EmptyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Setting a single bit makes hasPendingBindings report true until the scheduled
     * executeBindings clears the flags.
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
