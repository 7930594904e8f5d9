/*
 * Abstract base that stores the back and thumbnail images, the ad container and the name label
 * handed over by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBase extends ViewDataBinding{
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivThumb;
    @NonNull
    public final android.widget.LinearLayout llContainerAds;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Parameters arrive in the order ToolbarBinding casts its slots: two ImageViews, the
     * LinearLayout, the RelativeLayout, then the TextView.
     */
    public ToolbarBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivBack, android.widget.ImageView ivThumb
        , android.widget.LinearLayout llContainerAds, android.widget.RelativeLayout rlToolbar
        , android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivThumb = ivThumb;
        this.llContainerAds = llContainerAds;
        this.tvName = tvName;
    }
}
