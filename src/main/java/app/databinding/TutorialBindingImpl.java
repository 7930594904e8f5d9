/*
 * Maps the tutorial layout into TutorialBinding. A ten-slot array receives, by id, the pager, four
 * ellipse images, the button row and three text buttons, while slot 0 holds the RelativeLayout
 * root. The constructor reorders the slots into the superclass order, registers the binding on the
 * root and starts dirty; there are no variables, so passes only clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeto.screen.recorder.R;

public class TutorialBindingImpl extends TutorialBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 in this order: pager, ellipses 1 to 4, button row, then skip,
        // start and next.
        sViewsWithIds.put(R.id.vp_tutorial, 1);
        sViewsWithIds.put(R.id.ic_ellipse1, 2);
        sViewsWithIds.put(R.id.ic_ellipse2, 3);
        sViewsWithIds.put(R.id.ic_ellipse3, 4);
        sViewsWithIds.put(R.id.ic_ellipse4, 5);
        sViewsWithIds.put(R.id.ll_button, 6);
        sViewsWithIds.put(R.id.btn_skip, 7);
        sViewsWithIds.put(R.id.btn_start, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public TutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private TutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super receives next, skip and start as slots 9, 7 and 8, then ellipse slots 2 to 5, the
        // button row in slot 6, the root in slot 0 and the pager in slot 1. Swapping two TextView
        // slots would still compile but mislabel the buttons.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (ViewPager2) bindings[1]
            );
        // The tag is cleared on the superclass's rootLayout field after super has assigned it.
        this.rootLayout.setTag(null);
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
