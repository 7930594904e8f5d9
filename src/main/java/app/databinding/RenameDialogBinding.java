/*
 * Concrete binding for the rename dialog layout. mapBindings fills a five-slot array, with the
 * root LinearLayout at slot 0 and the input, icon, cancel and ok views at slots 1 to 4 through
 * sViewsWithIds. The private constructor casts them into BaseRenameBinding's fields, clears the
 * root's mapping tag, registers on the root and schedules a rebind. With no expressions in the
 * layout, executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class RenameDialogBinding extends BaseRenameBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match the cast index in the private constructor; edt_rename at 1 is
        // read back as an EditText.
        sViewsWithIds.put(R.id.edt_rename, 1);
        sViewsWithIds.put(R.id.iv_rename, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
    }

    public RenameDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slots 1 to 4 map in order to editRename, imageRename, textCancel and textOk, so here the
     * slot order and the parameter order coincide.
     */
    private RenameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * Reports pending work while any dirty bit remains, which after construction is the single bit
     * set by invalidateAll.
     */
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
