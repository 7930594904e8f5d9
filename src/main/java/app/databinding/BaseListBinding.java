/*
 * Abstract binding for a layout with an image and two RecyclerViews, one kept as recyclerTop and
 * one as recyclerBottom. A subclass supplies the mapped views, and the constructor keeps them in
 * final fields for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {


    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerTop;
    @NonNull
    public final RecyclerView recyclerBottom;
    public BaseListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , RelativeLayout layoutAux
            , RecyclerView recyclerTop
            , RecyclerView recyclerBottom
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerTop = recyclerTop;
        this.recyclerBottom = recyclerBottom;
    }
}
