/*
 * Binds the add-sticker panel layout. The constructor collects the top bar, close icon and two
 * recycler views in one mapBindings pass and hands them to BaseListBinding. The layout binds no
 * data, so the dirty flag only records that a rebind was requested, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.screen.recorder.R;

public class AddStickerBinding extends BaseListBinding {

    /**
     * Starts at -1, with all bits set, and is narrowed to 1 by invalidateAll in the constructor.
     * Any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray stickerIds = new SparseIntArray();

    static {
        stickerIds.put(R.id.rl_top, 1);
        stickerIds.put(R.id.iv_close, 2);
        stickerIds.put(R.id.rv_sticker, 3);
        stickerIds.put(R.id.rv_name_sticker, 4);
    }

    public AddStickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root RelativeLayout and slots 1 to 4 are the views whose ids
        // are listed in the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, stickerIds));
    }

    // Receives the views collected once by mapBindings, indexed as in the id map
    private AddStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: the close icon
        // (slot 2) comes first and the sticker recycler (slot 3) last.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1], (RecyclerView) bindings[4], (RecyclerView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
