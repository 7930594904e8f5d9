/*
 * Abstract base that keeps the ivClear ImageView passed in by its subclass and defines
 * DEFAULT_VALUE, a public constant set to 0 in a static block.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClearButtonBase extends ViewDataBinding{
    public static final int DEFAULT_VALUE;
    @NonNull
    public final android.widget.ImageView ivClear;
    static {
        DEFAULT_VALUE = 0;
    }
    public ClearButtonBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivClear) {
        super(bindingComponent, root, localFieldCount);
        this.ivClear = ivClear;
    }
}
