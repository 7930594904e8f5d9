/*
 * Binds the player controls layout. One mapBindings pass fills nine slots with the root and eight
 * controls, which the private constructor casts into PlayerControlsBaseBinding's parameter order.
 * Nothing in the layout is bound to data, so dirtyFlags just signals a pending rebind, which
 * executeBindings clears.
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
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class PlayerControlsBinding extends PlayerControlsBaseBinding {

    /**
     * Starts at -1, is set to 1 by the constructor's invalidateAll, and is reset to 0 by
     * executeBindings.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray controlsIds = new SparseIntArray();

    static {
        controlsIds.put(R.id.exo_rew, 1);
        controlsIds.put(R.id.exo_play, 2);
        controlsIds.put(R.id.exo_pause, 3);
        controlsIds.put(R.id.exo_ffwd, 4);
        controlsIds.put(R.id.exo_position, 5);
        controlsIds.put(R.id.exo_duration, 6);
        controlsIds.put(R.id.btnFullScreen, 7);
        controlsIds.put(R.id.exo_progress, 8);
    }

    public PlayerControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, controlsIds));
    }

    // Receives the views collected once by mapBindings, indexed as in the id map
    private PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the fullscreen button (slot 7) comes first,
        // rewind (slot 1) comes last, and the time bar is slot 8.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (TextView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[5], (DefaultTimeBar) bindings[8], (ImageView) bindings[1]);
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
        // Reads the flag under the same lock that executeBindings uses to clear it, so a
        // concurrent clear is never half seen.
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
