/*
 * Abstract binding for a video editing screen: a player view, a custom drawing view, buttons for
 * sticker, text, crop, rotate, play and back with their container rows, a progress indicator, a
 * trim area, duration labels and a save label. Two included layouts arrive as their own binding
 * objects, a list binding and a trim-controls binding, so their inner views are reached through
 * includedList and includedControls rather than through fields of this class. A subclass maps
 * every view and passes it to the constructor, which stores it in a final field after
 * ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.views.customs.text.CustomDrawView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class BasePlayerBinding extends ViewDataBinding {


    @NonNull
    public final CustomDrawView drawView;
    @NonNull
    public final ImageView ivAddSticker;
    @NonNull
    public final ImageView ivAddText;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCrop;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivRotate;
    /**
     * Nested binding of an included layout, typed BaseListBinding, so its views are read as
     * includedList.imageView, includedList.recyclerTop and includedList.recyclerBottom.
     */
    @NonNull
    public final BaseListBinding includedList;
    @NonNull
    public final TrimViewBinding includedControls;
    @NonNull
    public final LinearLayout llAddSticker;
    @NonNull
    public final LinearLayout llAddText;
    @NonNull
    public final LinearLayout llContainerAds;
    @NonNull
    public final LinearLayout llCrop;
    @NonNull
    public final LinearLayout llRotate;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlContainerTrim;
    @NonNull
    public final RelativeLayout rlProgressBar;
    @NonNull
    public final RelativeLayout rlSticker;
    /**
     * The start and end duration labels are separate TextViews; nothing in this class formats
     * them, so callers set their text.
     */
    @NonNull
    public final TextView tvDurationEnd;
    @NonNull
    public final TextView tvDurationStart;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final PlayerView playerView;
    /**
     * The argument order is fixed by the subclass's casts. Many arguments share a type, for
     * example ivCrop and ivPlay are both ImageView, so swapping two of them still compiles but
     * attaches the wrong view to a field.
     */
    public BasePlayerBinding(Object bindingComponent, View root, int localFieldCount
            , CustomDrawView drawView
            , ImageView ivAddSticker
            , ImageView ivAddText
            , ImageView ivBack
            , ImageView ivCrop
            , ImageView ivPlay
            , ImageView ivRotate
            , BaseListBinding includedList
            , TrimViewBinding includedControls
            , LinearLayout llAddSticker
            , LinearLayout llAddText
            , LinearLayout layoutAux
            , LinearLayout llContainerAds
            , LinearLayout llCrop
            , LinearLayout llRotate
            , ProgressBar progressBar
            , RelativeLayout rlContainerTrim
            , RelativeLayout layoutAux2
            , RelativeLayout rlProgressBar
            , RelativeLayout rlSticker
            , RelativeLayout layoutAux3
            , RelativeLayout layoutAux4
            , TextView tvDurationEnd
            , TextView tvDurationStart
            , TextView tvSave
            , TextView textAux
            , PlayerView playerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.drawView = drawView;
        this.ivAddSticker = ivAddSticker;
        this.ivAddText = ivAddText;
        this.ivBack = ivBack;
        this.ivCrop = ivCrop;
        this.ivPlay = ivPlay;
        this.ivRotate = ivRotate;
        this.includedList = includedList;
        this.includedControls = includedControls;
        this.llAddSticker = llAddSticker;
        this.llAddText = llAddText;
        this.llContainerAds = llContainerAds;
        this.llCrop = llCrop;
        this.llRotate = llRotate;
        this.progressBar = progressBar;
        this.rlContainerTrim = rlContainerTrim;
        this.rlProgressBar = rlProgressBar;
        this.rlSticker = rlSticker;
        this.tvDurationEnd = tvDurationEnd;
        this.tvDurationStart = tvDurationStart;
        this.tvSave = tvSave;
        this.playerView = playerView;
    }
}
