/*
 * Abstract holder for the home screen's views: back and arrow icons, a body layout, album and
 * empty-state containers, two RecyclerViews and a title. The constructor assigns each view once to
 * a public final field. A subclass inflates the layout and passes the views in the constructor's
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llBody;
    @NonNull
    public final RelativeLayout rlContainerAlbum;
    @NonNull
    public final RelativeLayout rlContainerEmpty;
    @NonNull
    public final RecyclerView rvAlbumVideo;
    @NonNull
    public final RecyclerView rvVideo;
    @NonNull
    public final TextView tvTitle;

    /**
     * rlContainerAlbum, rlContainerEmpty and rlToolbar are all RelativeLayouts passed by position,
     * so swapping them compiles but binds the wrong view. The ivArrow/ivBack and
     * rvAlbumVideo/rvVideo pairs carry the same risk.
     */
    public HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llBody
        , android.widget.RelativeLayout rlContainerAlbum
        , android.widget.RelativeLayout rlContainerEmpty
        , android.widget.RelativeLayout rlToolbar
        , androidx.recyclerview.widget.RecyclerView rvAlbumVideo
        , androidx.recyclerview.widget.RecyclerView rvVideo
        , android.widget.TextView tvTitle
    ) {
        // Java requires the superclass to be set up first. _localFieldCount passes through
        // unchanged, and the views are assigned only after that.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so a binding keeps the views it was built with for its whole life.
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.llBody = llBody;
        this.rlContainerAlbum = rlContainerAlbum;
        this.rlContainerEmpty = rlContainerEmpty;
        this.rvAlbumVideo = rvAlbumVideo;
        this.rvVideo = rvVideo;
        this.tvTitle = tvTitle;
    }

}
