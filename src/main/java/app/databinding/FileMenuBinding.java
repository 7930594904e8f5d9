/*
 * Holds the five text views of a file's popup menu as final fields for a concrete binding to
 * supply. It binds no data of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for popup_more_file: the five actions of a file's menu.
 */
public abstract class FileMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvOpenWith;
    @NonNull
    public final android.widget.TextView tvRename;
    @NonNull
    public final android.widget.TextView tvShare;

    /**
     * All five views share one type, so arguments given out of order still compile but wire the
     * wrong action. The order is delete, edit, open with, rename, share.
     */
    public FileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDelete
        , android.widget.TextView tvEdit
        , android.widget.TextView tvOpenWith
        , android.widget.TextView tvRename
        , android.widget.TextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvOpenWith = tvOpenWith;
        this.tvRename = tvRename;
        this.tvShare = tvShare;
    }
}
