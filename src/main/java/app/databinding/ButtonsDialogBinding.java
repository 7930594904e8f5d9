/*
 * Concrete binding for the two-button dialog layout. The public constructor runs mapBindings over
 * the root to fill a three-slot array: slot 0 is the root LinearLayout, and slots 1 and 2 are the
 * views found by id through sViewsWithIds. The private constructor casts the slots into the
 * parent's fields, registers itself on the root and requests a first rebind. The layout has no
 * binding expressions, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class ButtonsDialogBinding extends BaseTwoButtonBinding  {

    /**
     * Maps tv_cancel to slot 1 and tv_ok to slot 2; changing a slot here also requires changing
     * the matching cast index in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
    }

    public ButtonsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ButtonsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object; the root's own tag was cleared
        // just before, since it was needed only while mapping.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
