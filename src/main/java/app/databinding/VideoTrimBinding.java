/*
 * Binds the video trim screen, which nests two included layouts: a trim view inside the container
 * at slot 1 and an add-sticker list inside the container at slot 2. One mapBindings pass over 28
 * slots creates both child bindings along with the toolbar, player, progress, duration and bottom
 * toolbar views. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and then forward to the two children, so a rebind of the screen also refreshes
 * the included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melbeto.screen.recorder.R;
import com.melbeto.screen.recorder.views.customs.text.CustomDrawView;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoTrimBinding extends BasePlayerBinding {

    /**
     * Bit 2 (value 4) is the invalidate-all flag set by the constructor. The -1 start value holds
     * only until that call.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(28);
    @Nullable
    public static final SparseIntArray trimIds = new SparseIntArray();

    static {
        // The container at slot 1 holds one include, layout_view_trim, whose binding lands in slot
        // 3. The constructor casts slot 3 to TrimViewBinding.
        includedLayouts.setIncludes(1,
                new String[] { "layout_view_trim" },
                new int[] { 3 },
                new int[] { R.layout.layout_view_trim });
        // In the same way, the container at slot 2 holds layout_add_sticker, bound into slot 4 as
        // a BaseListBinding, the same base that AddStickerBinding extends.
        includedLayouts.setIncludes(2,
                new String[] { "layout_add_sticker" },
                new int[] { 4 },
                new int[] { R.layout.layout_add_sticker });
        trimIds.put(R.id.rl_toolbar, 5);
        trimIds.put(R.id.iv_back, 6);
        trimIds.put(R.id.tv_save, 7);
        trimIds.put(R.id.videoView, 8);
        trimIds.put(R.id.rl_progressBar, 9);
        trimIds.put(R.id.progressBar, 10);
        trimIds.put(R.id.draw_view, 11);
        trimIds.put(R.id.rl_trim, 12);
        trimIds.put(R.id.tv_trim, 13);
        trimIds.put(R.id.iv_play, 14);
        trimIds.put(R.id.rl_duration, 15);
        trimIds.put(R.id.tv_duration_start, 16);
        trimIds.put(R.id.tv_duration_end, 17);
        trimIds.put(R.id.ll_bottom, 18);
        trimIds.put(R.id.ll_add_text, 19);
        trimIds.put(R.id.iv_add_text, 20);
        trimIds.put(R.id.ll_add_sticker, 21);
        trimIds.put(R.id.iv_add_sticker, 22);
        trimIds.put(R.id.ll_crop, 23);
        trimIds.put(R.id.iv_crop, 24);
        trimIds.put(R.id.ll_rotate, 25);
        trimIds.put(R.id.iv_rotate, 26);
        trimIds.put(R.id.ll_container_ads, 27);
    }

    public VideoTrimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, trimIds));
    }

    // Receives the views collected once by mapBindings, indexed as in the id map
    private VideoTrimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 rather than 0. The casts follow BasePlayerBinding's parameter
        // order, not slot order: the draw view (slot 11) comes first and the player view (slot 8)
        // last.
        super(bindingComponent, root, 2, (CustomDrawView) bindings[11], (ImageView) bindings[22], (ImageView) bindings[20], (ImageView) bindings[6], (ImageView) bindings[24], (ImageView) bindings[14], (ImageView) bindings[26], (BaseListBinding) bindings[4], (TrimViewBinding) bindings[3], (LinearLayout) bindings[21], (LinearLayout) bindings[19], (LinearLayout) bindings[18], (LinearLayout) bindings[27], (LinearLayout) bindings[23], (LinearLayout) bindings[25], (ProgressBar) bindings[10], (RelativeLayout) bindings[1], (RelativeLayout) bindings[15], (RelativeLayout) bindings[9], (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (RelativeLayout) bindings[12], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[7], (TextView) bindings[13], (PlayerView) bindings[8]);
        // Included layouts report to this binding as their containing binding
        ViewDataBinding layoutList = this.includedList;
        if (layoutList != null) {
            layoutList.parentBinding = this;
        }
        ViewDataBinding layoutControls = this.includedControls;
        if (layoutControls != null) {
            layoutControls.parentBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The two include containers have their tags cleared too, like the root, once the mapping
        // is done.
        this.rlContainerTrim.setTag(null);
        this.rlSticker.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Children are invalidated before this binding requests its own rebind, so the next
        // executeBindings finds them dirty and refreshes them.
        this.includedControls.invalidateAll();
        this.includedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any pending child binding counts as pending for the whole screen. The children are
        // checked only after the own flag, so a dirty parent returns without querying them.
        if (this.includedControls.hasPendingBindings()) {
            return true;
        }
        if (this.includedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives both included layouts the same lifecycle owner as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedControls.setLifecycleOwner(lifecycleOwner);
        this.includedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Children run their own pending bindings here, so one executePendingBindings call on the
        // screen brings all three bindings up to date.
        this.includedControls.executePendingBindings();
        this.includedList.executePendingBindings();
    }
}
