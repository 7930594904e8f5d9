/*
 * Abstract binding for a dialog layout with a title, a second text line and a list inside an inner
 * layout. A subclass locates the five views and passes them to the constructor, which stores them
 * in final fields so callers reach them directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDialogListBinding extends ViewDataBinding {


    public static final int sNoIndex;
    static {
        sNoIndex = 0;
    }
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final LinearLayout layoutList;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textUrl;
    /**
     * Runs ViewDataBinding's setup first, as Java requires, then keeps each view; all five fields
     * are blank finals, so this constructor is the only place they can be set.
     */
    public BaseDialogListBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout layoutRoot
            , LinearLayout layoutList
            , RecyclerView recyclerList
            , TextView textTitle
            , TextView textUrl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.layoutList = layoutList;
        this.recyclerList = recyclerList;
        this.textTitle = textTitle;
        this.textUrl = textUrl;
    }
}
