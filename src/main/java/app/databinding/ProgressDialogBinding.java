/*
 * Binds the progress dialog layout. Four mapBindings slots hold the root LinearLayout and the
 * title, percent and cancel texts, which are passed to the base in reverse slot order. With no
 * binding expressions, executeBindings only clears the pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;

public class ProgressDialogBinding extends ProgressDialogBaseBinding {

    /**
     * Starts at -1 and becomes 1 in the constructor. A nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray progressIds = new SparseIntArray();

    static {
        progressIds.put(R.id.tv_title, 1);
        progressIds.put(R.id.tv_percent, 2);
        progressIds.put(R.id.tv_cancel, 3);
    }

    public ProgressDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, progressIds));
    }

    // Receives the views collected once by mapBindings, indexed as in the id map
    private ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 map to cancel, percent and title, so the three TextView casts must stay
        // in this order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the view be resolved back to it later.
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
