/*
 * Holds the views of the tools screen as final fields, four icons followed by six containers, for
 * a concrete binding to pass in. It binds no data of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_extension: the tool tiles (video to GIF, the ad house app, add music,
 * compress) and their icons.
 */
public abstract class FragmentExtensionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAddMusic;
    @NonNull
    public final android.widget.ImageView ivMuvid;
    @NonNull
    public final android.widget.ImageView ivVideoCompress;
    @NonNull
    public final android.widget.ImageView ivVideoToGif;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout ll2;
    @NonNull
    public final android.widget.LinearLayout llAdHouse;
    @NonNull
    public final android.widget.LinearLayout llAddMusic;
    @NonNull
    public final android.widget.LinearLayout llVideoCompress;
    @NonNull
    public final android.widget.LinearLayout llVideoToGif;

    /**
     * The parameters come in two runs of one type each: four ImageViews, then six LinearLayouts. A
     * swap inside a run compiles yet wires the wrong tile, so keep the order in which the fields
     * are declared.
     */
    public FragmentExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAddMusic
        , android.widget.ImageView ivMuvid
        , android.widget.ImageView ivVideoCompress
        , android.widget.ImageView ivVideoToGif
        , android.widget.LinearLayout ll1
        , android.widget.LinearLayout ll2
        , android.widget.LinearLayout llAdHouse
        , android.widget.LinearLayout llAddMusic
        , android.widget.LinearLayout llVideoCompress
        , android.widget.LinearLayout llVideoToGif
    ) {
        // The superclass is set up first with the binding component, the root and the count of
        // observed local fields. The views are then stored exactly as given, without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddMusic = ivAddMusic;
        this.ivMuvid = ivMuvid;
        this.ivVideoCompress = ivVideoCompress;
        this.ivVideoToGif = ivVideoToGif;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llAdHouse = llAdHouse;
        this.llAddMusic = llAddMusic;
        this.llVideoCompress = llVideoCompress;
        this.llVideoToGif = llVideoToGif;
    }
}
