/*
 * Binds the image viewer layout. A two-slot mapBindings pass finds the subsampling scale image
 * view and hands it to BaseImageViewerBinding. No data is bound, so the dirty flag only signals a
 * pending rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImageViewerBinding extends BaseImageViewerBinding {

    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll. A nonzero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewerIds = new SparseIntArray();

    static {
        viewerIds.put(R.id.imgViewImage, 1);
    }

    public ImageViewerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the image view named in the id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewerIds));
    }

    // Receives the views collected once by mapBindings, indexed as in the id map
    private ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SubsamplingScaleImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as a keyed tag on the root view, so the view can later be resolved
        // back to this instance.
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
