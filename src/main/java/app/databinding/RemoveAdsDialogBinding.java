/*
 * Abstract holder for the remove-ads dialog's button, cancel icon and dialog image, each stored
 * once in a public final field. A subclass passes these three and then two text views, in
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RemoveAdsDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnRemoveAds;
    @NonNull
    public final ImageView icCancel;
    @NonNull
    public final ImageView imDialogRemoveAds;

    public RemoveAdsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnRemoveAds
        , android.widget.ImageView icCancel
        , android.widget.ImageView imDialogRemoveAds
        , android.widget.TextView textView
        , android.widget.TextView textView2
    ) {
        // The superclass is set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemoveAds = btnRemoveAds;
        this.icCancel = icCancel;
        this.imDialogRemoveAds = imDialogRemoveAds;
    }

}
