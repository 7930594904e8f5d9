/*
 * Abstract holder for a card item's views: a background LinearLayout, a picture, and a title and
 * body text. The constructor assigns each view once to a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bgItemTl;
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvTitle;

    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bgItemTl
        , android.widget.ImageView ivPicture
        , android.widget.TextView tvBody
        , android.widget.TextView tvTitle
    ) {
        // tvBody comes before tvTitle in the parameters, so a subclass must pass them in that
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgItemTl = bgItemTl;
        this.ivPicture = ivPicture;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

}
