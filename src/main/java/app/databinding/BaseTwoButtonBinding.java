/*
 * Abstract binding for a layout with two text views, kept as textCancel and textOk, which the
 * constructor stores as final fields after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoButtonBinding extends ViewDataBinding {


    @NonNull
    public final TextView textCancel;
    @NonNull
    public final TextView textOk;
    public BaseTwoButtonBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textCancel
            , TextView textOk
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textCancel = textCancel;
        this.textOk = textOk;
    }
}
