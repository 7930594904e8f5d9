/*
 * Collects fifteen views of a screen with a player by id and passes them to PlayerBinding, then
 * registers this binding on the root. Control runs from the public constructor through mapBindings
 * into the private one, which casts each array slot. The layout binds no values, so the dirty flag
 * only signals whether a rebind is queued, and executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class CompressVideoBinding extends PlayerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its slot in the binding array; slots 1 to 15 are taken, so
        // the array needs 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.rl_toolbar, 1);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_back, 2);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_folder_name, 3);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_compress, 4);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.videoView, 5);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.progressBar, 6);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.rl_bottom, 7);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_resolution_video, 8);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_size_video, 9);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ll_resolution, 10);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_resolution_compress, 11);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_size_compress, 12);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ll_quality, 13);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.tv_quality, 14);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ll_container_ads, 15);
    }
    public CompressVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private CompressVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow PlayerBinding's parameter order, not slot order: slot 2 (iv_back) comes
        // first, slot 15 (ll_container_ads) second and slot 5 (videoView) last as the PlayerView.
        // Moving an id to another slot means changing its cast here too, or a ClassCastException
        // or a wrong view results.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10], (android.widget.ProgressBar) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[9], (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding so code that holds only the root view can get
        // the binding back.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1;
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings for a later frame rather than running it now.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
