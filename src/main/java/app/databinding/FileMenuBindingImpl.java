/*
 * Maps the file menu layout's five text actions into FileMenuBinding. The constructor fills a
 * six-slot array, passes the actions up, registers on the root and starts dirty. There are no
 * variables or watched fields, so executeBindings only clears mDirtyFlags, which is what
 * hasPendingBindings reads.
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

public class FileMenuBindingImpl extends FileMenuBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Actions take slots 1 to 5 in the order edit, rename, open with, delete, share, and slot
        // 0 is the LinearLayout cast below.
        sViewsWithIds.put(R.id.tv_edit, 1);
        sViewsWithIds.put(R.id.tv_rename, 2);
        sViewsWithIds.put(R.id.tv_open_with, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public FileMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FileMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super receives slots 4, 1, 3, 2 and 5, which are the delete, edit, open-with, rename and
        // share views in that order. All of them are TextViews, so a wrong index compiles but
        // wires an action to the wrong field.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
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
