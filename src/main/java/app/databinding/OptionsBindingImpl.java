/*
 * Maps the inflated options layout into OptionsBinding's eighteen fields. mapBindings fills a
 * nineteen-slot array from the id table, and the constructor casts and reorders those slots into
 * the superclass parameter order, registers the binding on the root and starts it dirty. There are
 * no variables or watched fields, so a rebind pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class OptionsBindingImpl extends OptionsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each row takes an odd slot and its radio button the next even one, from 1 and 2 through
        // 15 and 16. Cancel and ok take 17 and 18, and slot 0 is the LinearLayout cast below.
        sViewsWithIds.put(R.id.ll_option_5, 1);
        sViewsWithIds.put(R.id.rb_5, 2);
        sViewsWithIds.put(R.id.ll_option_7, 3);
        sViewsWithIds.put(R.id.rb_7, 4);
        sViewsWithIds.put(R.id.ll_option_8, 5);
        sViewsWithIds.put(R.id.rb_8, 6);
        sViewsWithIds.put(R.id.ll_option_10, 7);
        sViewsWithIds.put(R.id.rb_10, 8);
        sViewsWithIds.put(R.id.ll_option_12, 9);
        sViewsWithIds.put(R.id.rb_12, 10);
        sViewsWithIds.put(R.id.ll_option_20, 11);
        sViewsWithIds.put(R.id.rb_20, 12);
        sViewsWithIds.put(R.id.ll_option_25, 13);
        sViewsWithIds.put(R.id.rb_25, 14);
        sViewsWithIds.put(R.id.ll_option_33, 15);
        sViewsWithIds.put(R.id.rb_33, 16);
        sViewsWithIds.put(R.id.tv_cancel, 17);
        sViewsWithIds.put(R.id.tv_ok, 18);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public OptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 is the 18 mapped ids plus slot 0. An id added to the table with a higher
        // slot needs a larger count, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private OptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Layouts are passed as slots 7, 9, 11, 13, 15, 1, 3, 5 and radios as 8, 10, 12, 14, 16,
        // 2, 4, 6, following the text-sorted suffix order. For example, optionLayout10 gets slot
        // 7, the view with id ll_option_10.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
          return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
