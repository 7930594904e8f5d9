/*
 * Binds a fixed dialog layout that has no data variables. The constructor maps its views into a
 * 17-slot array, casts slots 1 to 16 into final fields, tags the root with this binding and raises
 * the dirty flag. invalidateAll sets that flag and schedules a rebind, hasPendingBindings reports
 * it, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;

/**
 * Binds dialog_quality_compress: one row per compression quality, each with its icon and radio
 * button, and the cancel button.
 */
public class DialogQualityCompressBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each quality row takes three slots in the order row, icon, radio button, from very high
        // down to very low, so row n starts at slot 3n+1. For example, the low row (n = 3) has its
        // layout at 10, its icon at 11 and its button at 12. Cancel takes 16, and with the root at
        // 0 the array passed to mapBindings holds 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_quality_very_high, 1);
        sViewsWithIds.put(R.id.iv_default_quality, 2);
        sViewsWithIds.put(R.id.rb_very_high, 3);
        sViewsWithIds.put(R.id.ll_quality_high, 4);
        sViewsWithIds.put(R.id.iv_high_quality, 5);
        sViewsWithIds.put(R.id.rb_high, 6);
        sViewsWithIds.put(R.id.ll_quality_medium, 7);
        sViewsWithIds.put(R.id.iv_medium_quality, 8);
        sViewsWithIds.put(R.id.rb_medium, 9);
        sViewsWithIds.put(R.id.ll_quality_low, 10);
        sViewsWithIds.put(R.id.iv_low_quality, 11);
        sViewsWithIds.put(R.id.rb_low, 12);
        sViewsWithIds.put(R.id.ll_quality_very_low, 13);
        sViewsWithIds.put(R.id.iv_very_low_quality, 14);
        sViewsWithIds.put(R.id.rb_very_low, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
    }
    @NonNull
    public final LinearLayout llQualityVeryHigh;
    @NonNull
    public final ImageView ivDefaultQuality;
    @NonNull
    public final RadioButton rbVeryHigh;
    @NonNull
    public final LinearLayout llQualityHigh;
    @NonNull
    public final ImageView ivHighQuality;
    @NonNull
    public final RadioButton rbHigh;
    @NonNull
    public final LinearLayout llQualityMedium;
    @NonNull
    public final ImageView ivMediumQuality;
    @NonNull
    public final RadioButton rbMedium;
    @NonNull
    public final LinearLayout llQualityLow;
    @NonNull
    public final ImageView ivLowQuality;
    @NonNull
    public final RadioButton rbLow;
    @NonNull
    public final LinearLayout llQualityVeryLow;
    @NonNull
    public final ImageView ivVeryLowQuality;
    @NonNull
    public final RadioButton rbVeryLow;
    @NonNull
    public final TextView tvCancel;

    public DialogQualityCompressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must exceed the highest slot in sViewsWithIds, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private DialogQualityCompressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must agree with the slot numbers above. Giving a slot to a view of another
        // type throws ClassCastException here, when the dialog is built.
        this.llQualityVeryHigh = (LinearLayout) bindings[1];
        this.ivDefaultQuality = (ImageView) bindings[2];
        this.rbVeryHigh = (RadioButton) bindings[3];
        this.llQualityHigh = (LinearLayout) bindings[4];
        this.ivHighQuality = (ImageView) bindings[5];
        this.rbHigh = (RadioButton) bindings[6];
        this.llQualityMedium = (LinearLayout) bindings[7];
        this.ivMediumQuality = (ImageView) bindings[8];
        this.rbMedium = (RadioButton) bindings[9];
        this.llQualityLow = (LinearLayout) bindings[10];
        this.ivLowQuality = (ImageView) bindings[11];
        this.rbLow = (RadioButton) bindings[12];
        this.llQualityVeryLow = (LinearLayout) bindings[13];
        this.ivVeryLowQuality = (ImageView) bindings[14];
        this.rbVeryLow = (RadioButton) bindings[15];
        this.tvCancel = (TextView) bindings[16];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding, the key data binding reads to
        // find a view's existing binding.
        root.setTag(R.id.dataBinding, this);
        // Called last, after every field is set, so the scheduled rebind sees a complete binding.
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
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // cleared flag is seen at once.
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
