/*
 * Binds a fixed sticker row that has no data variables. The constructor maps its views, casts
 * slots 1 to 3 into final fields, tags the root with this binding and raises the dirty flag.
 * invalidateAll sets that flag and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it.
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

import com.melbeto.screen.recorder.R;

/**
 * Binds item_sticker: the sticker's image, the mark of the selected row and the empty-row icon.
 */
public class ItemStickerBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the fields: filter effect is 1, none is 2 and selected is 3. Slot 0 is the
        // root, so mapBindings gets a count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_filter_effect, 1);
        sViewsWithIds.put(R.id.iv_none, 2);
        sViewsWithIds.put(R.id.iv_selected, 3);
    }
    @NonNull
    public final ImageView ivFilterEffect;
    @NonNull
    public final ImageView ivNone;
    @NonNull
    public final ImageView ivSelected;

    public ItemStickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivFilterEffect = (ImageView) bindings[1];
        this.ivNone = (ImageView) bindings[2];
        this.ivSelected = (ImageView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so that data binding can return this binding for the root
        // view.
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
            // Nonzero from construction until the first executeBindings pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to data, so clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // pending-rebind bits, all set until the first invalidateAll()
    public long mDirtyFlags = -1L;
}
