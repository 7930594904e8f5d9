package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a gif list screen. Each field is final and set once in the constructor.
 */
public abstract class BaseGifListBinding extends ViewDataBinding {


    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageAdd;
    @NonNull
    public final RelativeLayout layoutToolbar;
    @NonNull
    public final RelativeLayout layoutChooseVideo;
    @NonNull
    public final RecyclerView recyclerGif;
    /**
     * Arguments are positional. Callers pass six views after localFieldCount, in this order.
     */
    public BaseGifListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageBack
            , ImageView imageAdd
            , RelativeLayout layoutToolbar
            , RelativeLayout layoutChooseVideo
            , RelativeLayout layoutAux
            , RecyclerView recyclerGif
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.imageAdd = imageAdd;
        this.layoutToolbar = layoutToolbar;
        this.layoutChooseVideo = layoutChooseVideo;
        this.recyclerGif = recyclerGif;
    }
}
