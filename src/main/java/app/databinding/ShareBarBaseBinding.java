/*
 * Abstract base for the share bar binding. It is constructed with the bar's exit, image, magic,
 * share and delete views and a linear layout, and it passes the component, root and field count on
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShareBarBaseBinding extends ViewDataBinding {

    public ShareBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnDeleteView, ImageView btnExit, ImageView btnMagicView, ImageView btnShareView, ImageView imageView, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
