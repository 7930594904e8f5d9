/*
 * Abstract base binding that holds one final label TextView, passed in by a subclass constructor,
 * and forwards everything else to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    @NonNull
    public final TextView labelText;

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

}
