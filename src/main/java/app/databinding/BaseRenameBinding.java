/*
 * Abstract binding for a rename dialog with a text input, an icon, and cancel and ok labels; the
 * constructor stores the four views once ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRenameBinding extends ViewDataBinding {


    public BaseRenameBinding(Object bindingComponent, View root, int localFieldCount
            , EditText editRename
            , ImageView imageRename
            , TextView textCancel
            , TextView textOk
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editRename = editRename;
        this.imageRename = imageRename;
        this.textCancel = textCancel;
        this.textOk = textOk;
    }
    /**
     * The fields are declared after the constructor, but as blank finals they are still assigned
     * exactly once, in that constructor.
     */
    @NonNull
    public final EditText editRename;
    @NonNull
    public final ImageView imageRename;
    @NonNull
    public final TextView textCancel;
    @NonNull
    public final TextView textOk;
}
