/*
 * Abstract base keeping a divider View and a name TextView passed in by its subclass, after
 * ViewDataBinding takes the component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NameDividerBase extends ViewDataBinding{
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView tvName;
    public NameDividerBase(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider, android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.tvName = tvName;
    }
}
