/*
 * Abstract base holding the icon ImageView and name TextView of a list row; a subclass finds those
 * views and passes them in, while ViewDataBinding receives the rest.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChooseItemBase extends ViewDataBinding{
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView tvName;
    public ChooseItemBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon, android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.tvName = tvName;
    }
}
