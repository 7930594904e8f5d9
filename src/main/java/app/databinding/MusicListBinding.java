/*
 * Abstract holder for a music list screen's back icon and RecyclerView, each stored in a public
 * final field. A subclass passes the back icon, the toolbar layout and then the list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MusicListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvMusic;

    public MusicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.RelativeLayout rlToolbar
        , androidx.recyclerview.widget.RecyclerView rvMusic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvMusic = rvMusic;
    }

}
