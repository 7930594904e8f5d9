/*
 * Abstract binding holding a single zoomable image view from the subsampling scale image view
 * library; the subclass passes that view in, and the constructor stores it after ViewDataBinding
 * is set up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class BaseImageViewerBinding extends ViewDataBinding {

    public static final int sDefault;
    static {
        sDefault = 0;
    }
    @NonNull
    public final SubsamplingScaleImageView imageViewer;
    public BaseImageViewerBinding(Object bindingComponent, View root, int localFieldCount
            , SubsamplingScaleImageView imageViewer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewer = imageViewer;
    }
}
