/*
 * Looks up ten rows and icons by id and passes them to FragmentExtensionBinding, then records this
 * binding on the root. The array comes from mapBindings with eleven slots, the private constructor
 * casts each one, and invalidateAll queues the first rebind. No values are bound, so later passes
 * only reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.screen.recorder.R;

public class ToolsMenuBinding extends FragmentExtensionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 10 in the order listed; ll_1 is slot 1 and iv_video_compress slot
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ll_1, 1);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ll_video_to_gif, 2);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_video_to_gif, 3);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ll_ad_house, 4);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_muvid, 5);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ll_2, 6);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ll_add_music, 7);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_add_music, 8);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.ll_video_compress, 9);
        sViewsWithIds.put(com.melbeto.screen.recorder.R.id.iv_video_compress, 10);
    }
    public ToolsMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ToolsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four ImageViews come first, from slots 8, 5, 10 and 3, then the six LinearLayouts
        // from 1, 6, 4, 7, 9 and 2; changing a slot means changing its cast here.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Starts at -1 so the binding reads as pending from creation; invalidateAll then sets it to 1.
     */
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
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
