/*
 * Fills SettingsBinding from an inflated settings screen whose root is a ConstraintLayout.
 * mapBindings uses sViewsWithIds to fill a fifteen-slot array. The private constructor then casts
 * each slot to its expected class and passes it in the superclass's alphabetical parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class SettingsBindingImpl extends SettingsBinding {

    /**
     * Fourteen ids take slots 1 to 14 and the root takes slot 0, so mapBindings is asked for 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_audio, 1);
        sViewsWithIds.put(R.id.btn_hd, 2);
        sViewsWithIds.put(R.id.btn_hq, 3);
        sViewsWithIds.put(R.id.btn_fps, 4);
        sViewsWithIds.put(R.id.btn_video_resolution, 5);
        sViewsWithIds.put(R.id.btn_stopwatch_start, 6);
        sViewsWithIds.put(R.id.btn_floating, 7);
        sViewsWithIds.put(R.id.ic_floating, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.btn_share_app, 11);
        sViewsWithIds.put(R.id.btn_more_app, 12);
        sViewsWithIds.put(R.id.btn_rate_app, 13);
        sViewsWithIds.put(R.id.btn_remove_iap, 14);
    }

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: btn_audio in slot 1 goes first, btn_floating in slot 7 goes second, and btn_fps
        // in slot 4 goes third, following the parameter order. R.id.checkbox, slot 10, becomes
        // checkboxSwitch and must be a Switch, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.melbeto.screen.recorder.views.customs.SettingListItemView) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.melbeto.screen.recorder.views.customs.SettingListItemView) bindings[4]
                , (com.melbeto.screen.recorder.views.customs.SettingListItemView) bindings[2]
                , (com.melbeto.screen.recorder.views.customs.SettingListItemView) bindings[3]
                , (com.melbeto.screen.recorder.views.customs.SettingListItemView) bindings[12]
                , (com.melbeto.screen.recorder.views.customs.SettingListItemView) bindings[13]
                , (android.widget.Button) bindings[14]
                , (com.melbeto.screen.recorder.views.customs.SettingListItemView) bindings[11]
                , (com.melbeto.screen.recorder.views.customs.SettingListItemView) bindings[6]
                , (com.melbeto.screen.recorder.views.customs.SettingListItemView) bindings[5]
                , (android.widget.Switch) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the fields and root tag are set, so the rebind it schedules sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a pending rebind until executeBindings clears it.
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
        // Only clears the flags; none of the fourteen views is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
