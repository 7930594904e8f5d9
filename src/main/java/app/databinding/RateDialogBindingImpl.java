/*
 * Fills RateDialogBinding from an inflated rating dialog whose root is a ConstraintLayout.
 * mapBindings builds an eleven-slot array from sViewsWithIds, and the private constructor casts
 * each slot and forwards it in the superclass's parameter order. The synchronized mDirtyFlags
 * field records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class RateDialogBindingImpl extends RateDialogBinding {

    /**
     * Ten ids take slots 1 to 10 and the root takes slot 0. The slot numbers do not follow the
     * order of the constructor parameters.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_dialog_rate, 1);
        sViewsWithIds.put(R.id.ic_cancel_rate, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.ic_star_on_1, 5);
        sViewsWithIds.put(R.id.ic_star_on_2, 6);
        sViewsWithIds.put(R.id.ic_star_on_3, 7);
        sViewsWithIds.put(R.id.ic_star_on_4, 8);
        sViewsWithIds.put(R.id.ic_star_off, 9);
        sViewsWithIds.put(R.id.btn_rate, 10);
    }

    public RateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: btn_rate is slot 10 but goes first. ic_star_off, slot 9, comes before
        // ic_star_on_1 to 4 in slots 5 to 8, because the parameters list icStarOff before
        // icStarOn1. A view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root tag is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a pending rebind for hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
