/*
 * Binds the resolution choice layout, in which each resolution from 1440 down to 240 has a row
 * LinearLayout and a RadioButton. One mapBindings pass fills 17 slots, the root plus eight row and
 * button pairs, and the private constructor reorders them for ResolutionOptionsBaseBinding. No
 * data is bound, so the dirty flag only records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;

public class ResolutionOptionsBinding extends ResolutionOptionsBaseBinding {

    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray resolutionIds = new SparseIntArray();

    static {
        // Each row takes an odd slot and its radio button the next even slot. For example, 1440
        // uses slots 1 and 2, and 240 uses slots 15 and 16.
        resolutionIds.put(R.id.ll_1440, 1);
        resolutionIds.put(R.id.rb_1440, 2);
        resolutionIds.put(R.id.ll_1080, 3);
        resolutionIds.put(R.id.rb_1080, 4);
        resolutionIds.put(R.id.ll_720, 5);
        resolutionIds.put(R.id.rb_720, 6);
        resolutionIds.put(R.id.ll_640, 7);
        resolutionIds.put(R.id.rb_640, 8);
        resolutionIds.put(R.id.ll_540, 9);
        resolutionIds.put(R.id.rb_540, 10);
        resolutionIds.put(R.id.ll_480, 11);
        resolutionIds.put(R.id.rb_480, 12);
        resolutionIds.put(R.id.ll_360, 13);
        resolutionIds.put(R.id.rb_360, 14);
        resolutionIds.put(R.id.ll_240, 15);
        resolutionIds.put(R.id.rb_240, 16);
    }

    public ResolutionOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 plus the sixteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, resolutionIds));
    }

    // Receives the views collected once by mapBindings, indexed as in the id map
    private ResolutionOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order. All rows come first and
        // then all buttons, with 1080 (slot 3) before 1440 (slot 1) and 240 (slot 15) before 360
        // (slot 13).
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[15], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (RadioButton) bindings[4], (RadioButton) bindings[2], (RadioButton) bindings[16], (RadioButton) bindings[14], (RadioButton) bindings[12], (RadioButton) bindings[10], (RadioButton) bindings[8], (RadioButton) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
