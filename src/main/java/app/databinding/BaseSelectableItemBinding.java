/*
 * Abstract binding for a selectable list item with a thumbnail, an outer and an inner layout, and
 * a plain View marking selection. A subclass maps these views, and the constructor keeps them in
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSelectableItemBinding extends ViewDataBinding {


    @NonNull
    public final ImageView imageThumb;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final RelativeLayout layoutRelative;
    /**
     * The field is typed as a plain View, so callers can change only generic properties such as
     * visibility or background unless they cast it.
     */
    @NonNull
    public final View viewSelected;
    public BaseSelectableItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageThumb
            , LinearLayout layoutContainer
            , RelativeLayout layoutRelative
            , View viewSelected
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageThumb = imageThumb;
        this.layoutContainer = layoutContainer;
        this.layoutRelative = layoutRelative;
        this.viewSelected = viewSelected;
    }
}
