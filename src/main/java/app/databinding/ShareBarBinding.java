/*
 * Binds the share bar layout. Seven mapBindings slots hold the ConstraintLayout root and six views
 * from the id map, which the private constructor casts into ShareBarBaseBinding's order. No view
 * is bound to data, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;

public class ShareBarBinding extends ShareBarBaseBinding {

    /**
     * Starts at -1 and is narrowed to 1 by the constructor. hasPendingBindings reports true while
     * it is nonzero.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray shareIds = new SparseIntArray();

    static {
        shareIds.put(R.id.btn_exit, 1);
        shareIds.put(R.id.imageView, 2);
        shareIds.put(R.id.linearLayout, 3);
        shareIds.put(R.id.btn_magic_view, 4);
        shareIds.put(R.id.btn_share_view, 5);
        shareIds.put(R.id.btn_delete_view, 6);
    }

    public ShareBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, shareIds));
    }

    // Receives the views collected once by mapBindings, indexed as in the id map
    private ShareBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The delete button (slot 6) is passed first and the linear layout (slot 3) last, so the
        // casts follow the base parameter order rather than the id map.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
