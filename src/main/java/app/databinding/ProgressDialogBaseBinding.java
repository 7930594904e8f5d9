/*
 * Abstract base for the progress dialog binding. It keeps the dialog's cancel, percent and title
 * text views as final fields assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvTitle;

    /**
     * The order is cancel, percent, title, the reverse of the slot numbers in the subclass's id
     * map.
     */
    public ProgressDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvPercent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvPercent = tvPercent;
        this.tvTitle = tvTitle;
    }

}
