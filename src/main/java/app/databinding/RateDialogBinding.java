/*
 * Abstract holder for the rating dialog's views: a rate button, cancel and dialog images, one
 * star-off image and four star-on images. The constructor stores each view once in a public final
 * field. A subclass passes ten views in parameter order, with two text views last.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RateDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnRate;
    @NonNull
    public final ImageView icCancelRate;
    @NonNull
    public final ImageView icDialogRate;
    @NonNull
    public final ImageView icStarOff;
    @NonNull
    public final ImageView icStarOn1;
    @NonNull
    public final ImageView icStarOn2;
    @NonNull
    public final ImageView icStarOn3;
    @NonNull
    public final ImageView icStarOn4;

    public RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnRate
        , android.widget.ImageView icCancelRate
        , android.widget.ImageView icDialogRate
        , android.widget.ImageView icStarOff
        , android.widget.ImageView icStarOn1
        , android.widget.ImageView icStarOn2
        , android.widget.ImageView icStarOn3
        , android.widget.ImageView icStarOn4
        , android.widget.TextView textView
        , android.widget.TextView textView2
    ) {
        // The four star-on images share one type, so only their position in the call decides which
        // field each one lands in.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRate = btnRate;
        this.icCancelRate = icCancelRate;
        this.icDialogRate = icDialogRate;
        this.icStarOff = icStarOff;
        this.icStarOn1 = icStarOn1;
        this.icStarOn2 = icStarOn2;
        this.icStarOn3 = icStarOn3;
        this.icStarOn4 = icStarOn4;
    }

}
