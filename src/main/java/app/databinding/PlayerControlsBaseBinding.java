/*
 * Abstract base for the player controls binding. It is constructed with the controls' views in a
 * fixed order and passes the component, root and field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class PlayerControlsBaseBinding extends ViewDataBinding {

    public PlayerControlsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnFullScreen, TextView exoDuration, ImageView exoFfwd, ImageView exoPause, ImageView exoPlay, TextView exoPosition, DefaultTimeBar exoProgress, ImageView exoRew) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
