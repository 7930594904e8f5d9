package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the home screen layout.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final LinearLayout llBody;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RecyclerView rvFirst;
    @NonNull
    public final RecyclerView rvSecond;
    @NonNull
    public final TextView tvTitle;

    /**
     * rlTop, rlBottom and layout are all RelativeLayouts passed by position, so swapping them
     * compiles but binds the wrong view. The ivFirst/ivSecond and rvFirst/rvSecond pairs carry the
     * same risk.
     */
    public HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFirst
        , android.widget.ImageView ivSecond
        , android.widget.LinearLayout llBody
        , android.widget.RelativeLayout rlTop
        , android.widget.RelativeLayout rlBottom
        , android.widget.RelativeLayout layout
        , androidx.recyclerview.widget.RecyclerView rvFirst
        , androidx.recyclerview.widget.RecyclerView rvSecond
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.llBody = llBody;
        this.rlTop = rlTop;
        this.rlBottom = rlBottom;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.tvTitle = tvTitle;
    }

}
