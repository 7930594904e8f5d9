/*
 * Abstract holder for a folder list's views: an outer LinearLayout, an inner RelativeLayout and
 * the RecyclerView that shows the list. The constructor stores each one once in a public final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FolderListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerList;

    public FolderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.RelativeLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerList
    ) {
        // Views are taken by position, so a subclass must pass them in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.recyclerList = recyclerList;
    }

}
