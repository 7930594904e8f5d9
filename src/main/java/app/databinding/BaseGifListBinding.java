/*
 * Abstract binding for a screen with back and add buttons, a chooser row, an empty-state container
 * and a list. A subclass maps the views, and the constructor stores them in final fields for
 * direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseGifListBinding extends ViewDataBinding {


    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlChooseVideo;
    @NonNull
    public final RelativeLayout rlContainerEmpty;
    @NonNull
    public final RecyclerView recyclerGif;
    /**
     * The views must arrive in the order the subclass casts them; two arguments of the same type,
     * such as ivAdd and ivBack, would compile if swapped and wire the wrong view.
     */
    public BaseGifListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivAdd
            , ImageView ivBack
            , RelativeLayout rlChooseVideo
            , RelativeLayout rlContainerEmpty
            , RelativeLayout rlToolbar
            , RecyclerView recyclerGif
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.rlChooseVideo = rlChooseVideo;
        this.rlContainerEmpty = rlContainerEmpty;
        this.recyclerGif = recyclerGif;
    }
}
