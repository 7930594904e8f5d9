/*
 * Abstract holder for the color-picker dialog's views: a text field, a color preview image, a
 * color-choosing row, and cancel and ok buttons. The constructor assigns each one once to a public
 * final field, and a subclass supplies them in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ColorPickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtText;
    @NonNull
    public final ImageView ivColor;
    @NonNull
    public final LinearLayout llChooseColor;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;

    public ColorPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtText
        , android.widget.ImageView ivColor
        , android.widget.LinearLayout llChooseColor
        , android.widget.TextView tvCancel
        , android.widget.TextView tvOk
    ) {
        // Java requires the superclass to be set up first. _localFieldCount passes through
        // unchanged, and the five fields are assigned only after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtText = edtText;
        this.ivColor = ivColor;
        this.llChooseColor = llChooseColor;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

}
